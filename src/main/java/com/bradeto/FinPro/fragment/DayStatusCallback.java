/*
 * Handles the reply to a day-status request for the meeting screen: on a true status it decrypts
 * the end time of the returned break item into the fragment's dayStatus, and otherwise it clears
 * dayStatus, toasts that the day hasn't started and logs the server message.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.model.AttendanceDetailResult;
import com.bradeto.FinPro.model.BreakItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DayStatusCallback implements Callback<AttendanceDetailResult> {
    final MeetingFragment fragment;

    DayStatusCallback(MeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AttendanceDetailResult> call, Response<AttendanceDetailResult> response) {
        // A null body, as with an HTTP error, leaves dayStatus untouched and shows nothing to the
        // user.
        AttendanceDetailResult attendanceDetailResult = response.body();
        if (attendanceDetailResult != null) {
            if (attendanceDetailResult.getStatus().equals(true)) {
                BreakItem attendanceDetailItem = response.body().getBreakItem();
                // A fresh Crypto replaces the fragment's encryptionHelper on every successful
                // reply.
                fragment.encryptionHelper = new Crypto();
                try {
                    // If decryption throws, the stack trace is printed and dayStatus keeps
                    // whatever value it held before.
                    fragment.dayStatus = new String(fragment.encryptionHelper.decrypt(attendanceDetailItem.getEndTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                fragment.dayStatus = "";
                fragment.showToast("You haven't start your day yet");
                fragment.logError("Wrong " + response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<AttendanceDetailResult> call, Throwable t) {
        fragment.showSnackbar("Not able to connect with server , please try again after some time");
        fragment.logError("Error " + t.getMessage());
    }
}
