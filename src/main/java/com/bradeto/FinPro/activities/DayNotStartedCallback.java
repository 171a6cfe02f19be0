/*
 * Handles the reply to an attendance-detail request for MainActivity. When the server reports
 * success, the break item's end time is decrypted and stored in the activity's dayEndTime.
 * Otherwise the server message is logged, and a failed call only writes a log line.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.model.BreakItem;
import com.bradeto.FinPro.model.AttendanceDetailResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DayNotStartedCallback implements Callback<AttendanceDetailResult>{
    final MainActivity activity;

    DayNotStartedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AttendanceDetailResult> call, Response<AttendanceDetailResult> response) {
        // A null body, as Retrofit gives for an HTTP error status, is ignored silently and leaves
        // dayEndTime unchanged.
        if(response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                BreakItem detail = response.body().getBreakItem();
                AppUtils utils = activity.utils;
                activity.dayEndTime = utils.decrypt(detail.getEndTime());
            } else {
                Log.e("Wrong", response.body().getMsg() + " Not starts your day yet");
            }
        }
    }

    @Override
    public void onFailure(Call<AttendanceDetailResult> call, Throwable t) {
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
    }
}
