/*
 * Asks the server for the logged-in user's leave requests with status "New" and hands the reply to
 * RequestedLeaveCallback. onCreateView binds the views, sets a vertical list layout, registers
 * swipe-to-refresh and then starts the first load. Each later swipe repeats the same request. The
 * status is encrypted with Crypto and then encoded before it is sent with the user id. The static
 * helpers let the callback reach the private snackbar and toast methods.
 */
package com.bradeto.FinPro.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.adapters.LeaveAdapter;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import app.data.local.prefs.SessionManager;

public class RequestedLeaveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    Crypto encryptor;
    /**
     * Holds the last encoded status; if encryption throws, it keeps its earlier value, which is
     * null on the first load, and that value is sent.
     */
    String requestPayload;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LeaveAdapter adapter;
    LeaveRequestListActivity activity;
    RecyclerView mRecyclerViewLeaveRequestList;

    public RequestedLeaveFragment() {
    }


    /**
     * The snackbar is anchored on the activity's content view; any exception while it is built or
     * shown is caught and only logged at debug level.
     */
    private void showSnackbar(String message) {
        try {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    /**
     * Failures while showing the toast are likewise swallowed and only logged.
     */
    private void showToast(String message) {
        try {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_requested_leave, container, false);
        // The host must be a LeaveRequestListActivity, or this cast throws ClassCastException.
        activity = (LeaveRequestListActivity) getActivity();
        // Binding fills the swipe layout and list fields, so it has to run before either field is
        // used below.
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerViewLeaveRequestList.setLayoutManager(layoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load starts here; the swipe listener was registered just before, so later
        // refreshes reuse the same call.
        loadLeaveRequests("New");
        return rootView;
    }

    @Override
    public void onRefresh() {
        loadLeaveRequests("New");
    }

    public void loadLeaveRequests(String leaveStatus) {
        // The user id is read from the session on every load rather than cached in a field.
        String userId = SessionManager.getInstance().getString("user_id");
        encryptor = new Crypto();
        try {
            requestPayload = Crypto.encode(encryptor.encrypt(leaveStatus));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request runs asynchronously and the callback receives this fragment; the list's
        // adapter is not set in this class.
        ApiClient.getRetrofit().create(ApiService.class).leaveList(userId, requestPayload).enqueue(new RequestedLeaveCallback(RequestedLeaveFragment.this));
    }

    /**
     * These package-visible helpers give the callback access to the private showSnackbar and
     * showToast.
     */
    static void showSnackbar(RequestedLeaveFragment fragment, String message) {
        fragment.showSnackbar(message);
    }

    static void showToast(RequestedLeaveFragment fragment, String message) {
        fragment.showToast(message);
    }
}
