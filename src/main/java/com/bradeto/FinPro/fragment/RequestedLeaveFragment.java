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
import com.bradeto.FinPro.adapter.LeaveAdapter;
import com.bradeto.FinPro.api.ApiClient;
import com.bradeto.FinPro.api.ApiService;

/**
 * Shows leave requests with status "New", loading on creation and again on every swipe-to-refresh.
 */
public class RequestedLeaveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    Crypto encryptor;
    String requestPayload;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LeaveAdapter adapter;
    LeaveRequestListActivity activity;
    RecyclerView mRecyclerViewLeaveRequestList;

    public RequestedLeaveFragment() {
    }


    /**
     * Any exception is caught and logged, including the NullPointerException raised when activity
     * is still null before onCreateView.
     */
    private void showSnackbar(String message) {
        try {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.f();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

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
        // The cast throws ClassCastException unless the value is a LeaveRequestListActivity, so
        // this fragment only works inside that activity.
        activity = (LeaveRequestListActivity) c();
        // Bind before touching the recycler view or the refresh layout, because both fields stay
        // null until then.
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(c());

        mRecyclerViewLeaveRequestList.setLayoutManager(layoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        loadLeaveRequests("New");
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the same "New" status as the first load.
        loadLeaveRequests("New");
    }

    public void loadLeaveRequests(String leaveStatus) {
        // The user id and the encryptor are fetched again on every load, not cached in fields.
        String userId = b.a.a.a.b_2.a().a("user_id");
        encryptor = new Crypto();
        try {
            requestPayload = Crypto.encode(encryptor.encrypt(leaveStatus));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getClient().create(ApiService.class).getLeaveRequests(userId, requestPayload).enqueue(new RequestedLeaveCallback(RequestedLeaveFragment.this));
    }


}
