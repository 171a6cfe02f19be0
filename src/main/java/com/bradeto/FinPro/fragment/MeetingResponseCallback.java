/*
 * Handles the server's reply to a meeting request on behalf of MeetingFragment, reading and
 * changing that fragment's fields directly. A reply with a body and a true status resets the
 * meeting form so a new meeting can start, and empties the "MEETING_DATA" preferences. A body with
 * any other status shows an error snackbar and logs the server message. A reply without a body is
 * passed on to onFailure, so the progress indicator is hidden on every path.
 */
package com.bradeto.FinPro.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bradeto.FinPro.model.ApiResponse;
import java.io.IOException;

class MeetingResponseCallback implements Callback<ApiResponse> {
    final MeetingFragment meetingFragment;

    MeetingResponseCallback(MeetingFragment meetingFragment) {
        this.meetingFragment = meetingFragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> r) {
        if (r.body() != null) {
            // The status is compared with equals(true), so only a Boolean true counts as success;
            // false takes the error branch.
            if (r.body().getStatus().equals(true)) {

                Toast.makeText(meetingFragment.getContext(), "Successful", Toast.LENGTH_SHORT).show();
                meetingFragment.logError("Right " + r.body().getMsg());
                // All four inputs are re-enabled and emptied, and focus returns to the company
                // name, so the form is ready for the next meeting.
                meetingFragment.mEditTextCompanyName.setEnabled(true);
                meetingFragment.mEditTextPersonName.setEnabled(true);
                meetingFragment.mEditTextMeetingDescription.setEnabled(true);
                meetingFragment.mEditTextMeetingLocation.setEnabled(true);
                meetingFragment.mEditTextCompanyName.setText(null);
                meetingFragment.mEditTextPersonName.setText(null);
                meetingFragment.mEditTextMeetingDescription.setText(null);
                meetingFragment.mEditTextMeetingLocation.setText(null);
                meetingFragment.mEditTextCompanyName.requestFocus();
                meetingFragment.mEditTextCompanyName.setSelection(meetingFragment.mEditTextCompanyName.length());
                meetingFragment.mEditTextCompanyName.setFocusable(true);
                meetingFragment.mTextViewMeetingStatus.setText("Now u can start new meeting...");
                meetingFragment.mEditTextCompanyName.setFocusable(true);
                meetingFragment.mButtonStartMeeting.setVisibility(View.VISIBLE);
                meetingFragment.mButtonEndMeeting.setVisibility(View.GONE);
                // spareText is reset and the edit and save menu items are hidden along with the
                // end button, matching the "no meeting running" state.
                meetingFragment.spareText = "";
                meetingFragment.editMenuItem.setVisible(false);
                meetingFragment.saveMenuItem.setVisible(false);


                // Every key in the "MEETING_DATA" preferences is removed; apply() writes the
                // change asynchronously.
                SharedPreferences sharedPref = meetingFragment.getActivity().getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.clear();
                ed.apply();
            } else {
                meetingFragment.showSnackbar("Somthing went wrong");
                meetingFragment.logError("Wrong " + r.body().getMsg());
            }
            // Progress is hidden here only when a body arrived, because the body-less case hides
            // it inside onFailure.
            meetingFragment.progressHelper.hideProgress();
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (r.body() == null) {
            // The status code goes into the exception message, so a 500 reply logs "Error HTTP
            // 500" through onFailure.
            onFailure(call, new IOException("HTTP " + r.code()));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Network errors and replies without a body both end here; each one shows the same
        // connection message, logs the cause and hides progress.
        meetingFragment.showSnackbar("Not able to connect with server , pls try again after some time");
        meetingFragment.logError("Error " + t.getMessage());
        meetingFragment.progressHelper.hideProgress();
    }
}
