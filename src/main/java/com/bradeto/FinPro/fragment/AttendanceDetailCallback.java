package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.bradeto.FinPro.model.AttendanceDetailResult;
import com.bradeto.FinPro.model.BreakItem;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Callback of {@link AttendanceReportFragment} to deal with
 * the attendance detail response.
 */
class AttendanceDetailCallback implements d_2<AttendanceDetailResult> {
    final AttendanceReportFragment owner;

    AttendanceDetailCallback(AttendanceReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2<AttendanceDetailResult> call, u<AttendanceDetailResult> response) {
        // With a null response.a() neither branch runs, and only the progress dismissal below
        // follows.
        if (response.a() != null) {

            if (response.a().getStatus().equals(true)) {

                BreakItem items = response.a().getData();

                // Reading the break details always ends in a NullPointerException here
                items.getBreakDetails();
                throw new NullPointerException();

            } else {
                // A false status is always reported as absence; the server message is only logged.
                owner.showToast("You were absent");
                Log.e("Wrong", response.a().getMessage());

            }

        }

        owner.progressHelper.dismissProgress();
    }

    @Override
    public void a(b_2<AttendanceDetailResult> call, Throwable t) {
        owner.showSnackbar("Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
        // Only the progress is dismissed here; this fragment's refresh indicator is not touched.
        owner.progressHelper.dismissProgress();
    }
}
