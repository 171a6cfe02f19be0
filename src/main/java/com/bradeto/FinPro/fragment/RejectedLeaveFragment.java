/*
 * Shows the user's leave requests with status "Rejected" in a pull-to-refresh list, reusing the
 * pending-leave layout. onCreateView inflates it, binds views, attaches a linear layout manager
 * and the refresh listener, then calls loadLeaveRequests; the refresh gesture repeats the call
 * with the same status. Each load encrypts and encodes the status, reads the user id from the
 * session and enqueues a leaveList request whose reply RejectedLeaveCallback handles through the
 * static forwarders at the bottom.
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

import app.data.local.prefs.SessionManager;

import butterknife.ButterKnife;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

public class RejectedLeaveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView; before that the message helpers have no activity to show on.
     */
    LeaveRequestListActivity activity;
    String requestData;
    com.bradeto.FinPro.adapters.LeaveAdapter adapter;
    RecyclerView mRecyclerViewLeaveRequestList;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Crypto dataHelper;

    public RejectedLeaveFragment() {
        // Required empty public constructor
    }
    /**
     * Shows a long snackbar with a listener-less "Action" button on the activity's content view;
     * if activity is still null, the exception is caught and only a debug line is logged.
     */
    private void showSnackbar(final String message) {
        //Getting the root layout on which we have to show snackbar
        View view;
        try {
            view = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }

    }

    private void showToast(final String message) {
        try {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pending_leave, container, false);
        activity = (LeaveRequestListActivity) getActivity();
        // Binding must come before the next lines, which use the bound recycler and swipe-refresh
        // views.
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewLeaveRequestList.setLayoutManager(linearLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        loadLeaveRequests("Rejected");

        return view;
    }

    @Override
    public void onRefresh() {
        loadLeaveRequests("Rejected");
    }

    public void loadLeaveRequests(String status) {
        // No SessionManager.init is called here before getInstance, unlike in the shift fragments.
        String sessionId = SessionManager.getInstance().getString("user_id");
        dataHelper = new Crypto();
        try {
            // the status filter is sent encrypted
            requestData = Crypto.encode(dataHelper.encrypt(status));

        } catch (Exception e) {
            // On failure requestData keeps its earlier value, null on the first load, and the
            // request is still sent with it.
            e.printStackTrace();
        }
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        apiService.leaveList(sessionId, requestData).enqueue(new RejectedLeaveCallback(this));
    }

    /**
     * Static forwarders let the same-package callback reach the private message helpers.
     */
    static void showSnackbar(RejectedLeaveFragment fragment, String message) {
        fragment.showSnackbar(message);
    }

    static void showToast(RejectedLeaveFragment fragment, String message) {
        fragment.showToast(message);
    }
}
