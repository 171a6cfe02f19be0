/*
 * Turns the attendance reply for ProfileActivity into a Present or Absent badge. A true status
 * logs the decrypted day start time and shows Present on a green background. A false status shows
 * Absent on red, a null body changes nothing, and a failed call shows a message.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.AttendanceDetailResult;
import com.bradeto.FinPro.model.BreakItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileAttendanceCallback implements Callback<AttendanceDetailResult> {

    final ProfileActivity activity;

    ProfileAttendanceCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onResponse(Call<AttendanceDetailResult> call, Response<AttendanceDetailResult> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                BreakItem breakItem = response.body().getBreakItem();
                // If the break item is null or its start time cannot be decrypted, the exception
                // ends the method before the badge is set, so the status text stays as it was.
                try {
                    Log.e("Right", "Day started at " + activity.commonUtils.decrypt(breakItem.getStartTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                activity.mTextViewAttendenceStatus.setText(R.string.present);
                activity.mRelativeAttendenceStatus.setBackgroundResource(R.drawable.green_background);
            } else {
                activity.mTextViewAttendenceStatus.setText(R.string.absent);
                activity.mRelativeAttendenceStatus.setBackgroundResource(R.drawable.red_background);
                Log.e("Wrong", response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<AttendanceDetailResult> call, Throwable t) {
        activity.commonUtils.showMessage(activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
    }
}
