/*
 * Asks the server for the user's leave requests with status "Approved" and hands the reply to
 * ApprovedLeaveCallback, which is given this fragment. The status is encrypted and encoded with
 * Crypto, then sent along with the stored user id. The first load and every swipe refresh both go
 * through loadLeaves. showToast, showSnackbar and logError are package-visible, so code in this
 * package, such as the callback, can call them.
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

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.adapters.LeaveAdapter;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

public class ApprovedLeaveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the encrypted, encoded status built by the latest loadLeaves call. It keeps its
     * previous value if encryption throws.
     */
    String requestBody;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerViewLeaveRequestList;
    LeaveRequestListActivity activity;
    LeaveAdapter adapter;
    Crypto helper;

    private void initViews(View view) {
        this.activity = (LeaveRequestListActivity) getActivity();
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.mRecyclerViewLeaveRequestList.setLayoutManager(layoutManager);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first request goes out as soon as the views are bound, so the list loads without a
        // swipe.
        loadLeaves("Approved");
    }

    private void loadLeaves(String status) {
        String user_id = SessionManager.getInstance().getString("user_id");
        this.helper = new Crypto();
        try {
            // The status is encrypted first, and that result is passed through Crypto.encode
            // before it is sent.
            this.requestBody = Crypto.encode(this.helper.encrypt(status));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // enqueue returns at once; Retrofit runs the call in the background and delivers the
        // result to the callback later.
        ApiClient.getRetrofit().create(ApiService.class).leaveList(user_id, this.requestBody).enqueue(new ApprovedLeaveCallback(this));
    }

    void showToast(String message) {
        try {
            // Making a toast can throw once the fragment has lost its activity; the catch turns
            // that into a debug log.
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    void showSnackbar(String message) {
        try {
            // The snackbar is attached to a view the activity finds by a fixed id. If the window
            // is gone, the lookup or make call throws and only a log line results.
            Snackbar snackbar = Snackbar.make(this.activity.findViewById(16908290), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    void logError(String error) {
        Log.e("ApprovedLeaveFragment", error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approved_leave, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onRefresh() {
        loadLeaves("Approved");
    }
}
