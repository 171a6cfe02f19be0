/*
 * Shows the user's shift requests filtered by status in a pull-to-refresh list. onCreateView
 * inflates the layout and hands it to initViews, which binds the views, initialises the session
 * store, caches the user id and one Crypto, registers the refresh listener and makes the first
 * load; onRefresh repeats the load. Each load encrypts and encodes the status and enqueues
 * getUserShiftReq with PendingShiftCallback, which reports back through the static forwarders.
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

import app.data.local.prefs.SessionManager;

import butterknife.ButterKnife;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.ShiftAddRequestsListActivity;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

/**
 * Lists shift requests. Both the first load and refresh ask for the status "Pending".
 */
public class PendingShiftFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    ShiftAddRequestsListActivity activity;
    RecyclerView mRecyclerViewApprovedShiftList;
    SwipeRefreshLayout mSwipeRefreshLayout;
    com.bradeto.FinPro.adapters.LeaveRequestAdapter adapter;
    Crypto dataHelper;
    /**
     * Holds the encoded status from the latest load and goes out as the request's second argument.
     */
    String statusPayload;
    /**
     * Read once in initViews, so each refresh asks for the same user even if the session changes
     * later.
     */
    String userId;


    public PendingShiftFragment() {

    }

    private void initViews(View view) {
        activity = (ShiftAddRequestsListActivity) getActivity();
        ButterKnife.bind(this, view);
        // The session store is initialised with the activity before getInstance is read on the
        // next line.
        SessionManager.init(activity);
        userId = SessionManager.getInstance().getString("user_id");
        // Created once here and reused by each later loadShifts call, so loadShifts must not run
        // before initViews.
        dataHelper = new Crypto();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        loadShifts("Pending");
    }

    private void loadShifts(String text) {
        try {
            // the status filter is sent encrypted
            statusPayload = Crypto.encode(dataHelper.encrypt(text));
        } catch (Exception e) {
            // If encoding fails, statusPayload keeps its previous value, null on the first load,
            // and the request still goes out.
            e.printStackTrace();
        }
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        apiService.getUserShiftReq(userId, statusPayload).enqueue(new PendingShiftCallback(this));
    }

    private void logError(String s) {
        Log.e("ApprovedShiftFragment", s);
    }
    /**
     * Shows a long snackbar with a listener-less "Action" button on the activity's content view;
     * any exception, such as from a null activity, is caught and logged at debug level.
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
        View view = inflater.inflate(R.layout.fragment_pending_shift, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onRefresh() {
        loadShifts("Pending");
    }

    /**
     * Static forwarders expose the private helpers to the same-package callback.
     */
    static void logError(PendingShiftFragment fragment, String message) {
        fragment.logError(message);
    }

    static void showSnackbar(PendingShiftFragment fragment, String message) {
        fragment.showSnackbar(message);
    }

    static void showToast(PendingShiftFragment fragment, String message) {
        fragment.showToast(message);
    }
}
