/*
 * Asks the server for the user's shift requests and passes the reply to RequestedShiftCallback,
 * which can use the package-visible logError, showSnackbar and showToast. initView binds the
 * views, initialises SessionManager, caches the user id, creates the Crypto instance and registers
 * swipe-to-refresh, in that order, before the first load. The cached user id and encryptor are
 * reused by every refresh.
 */
package com.bradeto.FinPro.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.ShiftAddRequestsListActivity;
import com.bradeto.FinPro.adapters.LeaveRequestAdapter;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import app.data.local.prefs.SessionManager;

/**
 * Shows shift requests with status "New", both on first load and on every swipe-to-refresh.
 */
public class RequestedShiftFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    ShiftAddRequestsListActivity activity;
    LeaveRequestAdapter adapter;
    RecyclerView mRecyclerViewApprovedShiftList;
    SwipeRefreshLayout mSwipeRefreshLayout;
    String userId;
    Crypto encryptor;
    String requestPayload;

    public RequestedShiftFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_requested_shift, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View view) {
        // The host must be a ShiftAddRequestsListActivity, or this cast throws ClassCastException.
        activity = (ShiftAddRequestsListActivity) getActivity();
        ButterKnife.bind(this, view);
        // SessionManager is initialised before getInstance() is read, and the user id is stored
        // once for every later refresh.
        SessionManager.init(activity);
        userId = SessionManager.getInstance().getString("user_id");
        // The encryptor has to exist before loadShiftRequests runs, because that method uses it
        // without a null check.
        encryptor = new Crypto();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        loadShiftRequests("New");
    }

    /**
     * The status is encrypted and then encoded; if that throws, requestPayload keeps its previous
     * value, which is null on the first load, and that value is sent.
     */
    private void loadShiftRequests(String shiftRequestStatus) {
        try {
            requestPayload = Crypto.encode(encryptor.encrypt(shiftRequestStatus));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request carries the user id cached in initView, and the reply is handled
        // asynchronously by the callback.
        ApiClient.getRetrofit().create(ApiService.class).getUserShiftReq(userId, requestPayload).enqueue(new RequestedShiftCallback(RequestedShiftFragment.this));

    }


    /**
     * Log entries are tagged with the class's simple name.
     */
    void logError(String message) {
        Log.e(RequestedShiftFragment.class.getSimpleName(), message);
    }

    /**
     * Any exception while the snackbar is built or shown is caught and only logged at debug level.
     */
    void showSnackbar(String message) {
        try {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    /**
     * Toast failures are likewise swallowed and only logged.
     */
    void showToast(String message) {
        try {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    @Override
    public void onRefresh() {
        // Refresh requests "New" again, the same status as the initial load.
        loadShiftRequests("New");
    }
}
