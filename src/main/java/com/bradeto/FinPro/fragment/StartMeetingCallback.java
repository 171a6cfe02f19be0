/*
 * Handles the reply to starting a meeting. On a true status it keeps the returned meeting id in
 * the fragment, locks the four meeting fields, shows the edit menu item, swaps the start button
 * for the end button, shows the status line, and saves the start time in the session and the
 * meeting id in the "MEETING_DATA" preferences. A reply without a body is passed to onFailure, so
 * on each of these paths the progress indicator is hidden exactly once.
 */
package com.bradeto.FinPro.fragment;

import android.content.SharedPreferences;
import android.view.View;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.model.StartMeetingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class StartMeetingCallback implements Callback<StartMeetingResponse> {
    final MeetingFragment fragment;

    StartMeetingCallback(MeetingFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Call<StartMeetingResponse> call, Response<StartMeetingResponse> response) {
        StartMeetingResponse startMeetingResponse = response.body();
        if (startMeetingResponse != null) {
            if (startMeetingResponse.getStatus().equals(true)) {
                fragment.showSnackbar("Successfully start meeting");
                fragment.logError("True " + response.body().getMsg());
                // keeping meeting id to store in local storage
                fragment.extraText = response.body().getId();
                fragment.logError("MeetingId " + fragment.extraText);
                // locking meeting fields
                fragment.mEditTextCompanyName.setEnabled(false);
                fragment.mEditTextPersonName.setEnabled(false);
                fragment.mEditTextMeetingDescription.setEnabled(false);
                fragment.mEditTextMeetingLocation.setEnabled(false);
                fragment.editMenuItem.setVisible(true);
                //switching buttons
                fragment.mButtonStartMeeting.setVisibility(View.GONE);
                fragment.mButtonEndMeeting.setVisibility(View.VISIBLE);
                //showing status of meeting
                fragment.mLinearLayoutMeetingStatus.setVisibility(View.VISIBLE);
                fragment.mTextViewMeetingStatus.setText("Your meeting started");
                //storing start time
                SessionManager.getInstance().putString("start_time", fragment.startTimeEncrypted);
                //storing results to local storages
                fragment.preferences = fragment.activity.getSharedPreferences("MEETING_DATA", 0); // 0 - for private mode
                SharedPreferences.Editor editor = fragment.preferences.edit();
                editor.putString("MEETING_ID", fragment.extraText);  // Storing string
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after already sees the new id.
                editor.apply();     // commit changes
            } else {
                fragment.showSnackbar("Somthing went wrong");
                fragment.logError("False " + response.body().getMsg());
            }
            fragment.progressHelper.hideProgress();
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (startMeetingResponse == null) {
            // For example, a 500 reply with no body reaches onFailure as an IOException, and the
            // log line reads "Error HTTP 500".
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }
    @Override
    public void onFailure(Call<StartMeetingResponse> call, Throwable t) {
        fragment.showSnackbar("Not able to connect with server , pls try again after some time");
        fragment.logError("Error " + t.getMessage());
        fragment.progressHelper.hideProgress();
    }
}
