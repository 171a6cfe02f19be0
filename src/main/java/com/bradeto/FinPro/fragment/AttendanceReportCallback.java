/*
 * Shows the attendance list reply for an AttendanceReportFragment. On a body whose status is true,
 * it attaches a new AttendanceAdapter over the returned items. A missing body or a false status
 * shows a generic snackbar. Every path, including onFailure, stops the swipe refresh and hides the
 * progress helper.
 */
package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.bradeto.FinPro.adapters.AttendanceAdapter;
import com.bradeto.FinPro.model.AttendanceItem;
import com.bradeto.FinPro.model.AttendanceResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of {@link AttendanceReportFragment} to deal with
 * the attendance list response.
 */
class AttendanceReportCallback implements Callback<AttendanceResult> {
    final AttendanceReportFragment owner;

    AttendanceReportCallback(AttendanceReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<AttendanceResult> call, Response<AttendanceResult> response) {
        // A null body and a false status take the same branch; the server message is logged only
        // when a body exists.
        if (response.body() != null && response.body().getStatus().equals(true)) {

            List<AttendanceItem> items = response.body().getResValue();

            // An empty item list still gets an adapter, which clears any rows shown before.
            owner.adapter = new AttendanceAdapter(items, owner.activity);
            owner.mRecyclerViewAttendanceList.setAdapter(owner.adapter);
            owner.mSwipeRefreshLayout.setRefreshing(false);

            Log.e("Right", response.body().getMsg());

        } else {
            owner.showSnackbar("Somthing went wrong");
            if (response.body() != null) {
                Log.e("Wrong", response.body().getMsg());
            }
            owner.mSwipeRefreshLayout.setRefreshing(false);
        }

        // Runs after either branch, so progress is hidden for every reply that reaches onResponse.
        owner.progressHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<AttendanceResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        owner.progressHelper.hideProgress();
        owner.mSwipeRefreshLayout.setRefreshing(false);
    }
}
