/*
 * Asks the server for the user's shift requests with status "Approved" and hands the reply to
 * ApprovedShiftCallback, which receives this fragment. The user id and the Crypto helper are set
 * up once in initViews and reused by each loadShifts call, so loading depends on initViews having
 * run. The first load starts while the views are being set up, and each swipe refresh repeats it.
 * The toast, snackbar and log helpers are package-visible for code in this package.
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

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.ShiftAddRequestsListActivity;
import com.bradeto.FinPro.adapters.LeaveRequestAdapter;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

public class ApprovedShiftFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    String userId;
    /**
     * Holds the encrypted, encoded status from the latest loadShifts call. It keeps its previous
     * value if encryption throws.
     */
    String requestBody;

    RecyclerView mRecyclerViewApprovedShiftList;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ShiftAddRequestsListActivity activity;
    LeaveRequestAdapter adapter;
    Crypto helper;

    private void initViews(View view) {
        this.activity = (ShiftAddRequestsListActivity) getActivity();
        ButterKnife.bind(this, view);
        // The session is initialised before the user id is read. The id is then kept in userId, so
        // every refresh sends the same one.
        SessionManager.init(this.activity);
        this.userId = SessionManager.getInstance().getString("user_id");
        // Created once here and reused by each loadShifts call.
        this.helper = new Crypto();
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        loadShifts("Approved");
    }

    private void loadShifts(String status) {
        try {
            // The status is encrypted, then encoded, before it goes into the request.
            this.requestBody = Crypto.encode(this.helper.encrypt(status));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is queued asynchronously; the result reaches ApprovedShiftCallback later, and
        // this method returns at once.
        ApiClient.getRetrofit().create(ApiService.class).getUserShiftReq(this.userId, this.requestBody).enqueue(new ApprovedShiftCallback(this));
    }

    void showToast(String message) {
        // Making a toast can throw after the activity is gone, and the catch reduces that to a
        // debug log.
        try {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    void showSnackbar(String message) {
        try {
            // The snackbar is attached to a view found in the activity by a fixed id; a closed
            // window leads to a log line instead of a crash.
            Snackbar snackbar = Snackbar.make(this.activity.findViewById(16908290), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    void logError(String error) {
        Log.e("ApprovedShiftFragment", error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approved_shift, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onRefresh() {
        loadShifts("Approved");
    }
}
