/*
 * Handles the server's reply when the meeting screen asks for the current meeting's details. On a
 * true status it decrypts the end time, and when that reads "00:00:00" it decrypts the company,
 * person, description and location into the four text fields and calls showOpenMeeting; any other
 * end time leaves the screen as it is. The fragment's progress indicator is hidden once for each
 * reply handled here.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.model.EndMeetingDetails;
import com.bradeto.FinPro.model.EndMeetingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EndMeetingCallback implements Callback<EndMeetingResponse> {
    final MeetingFragment fragment;

    EndMeetingCallback(MeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<EndMeetingResponse> call, Response<EndMeetingResponse> response) {
        // A null body skips straight to hiding the progress indicator, with no message shown.
        EndMeetingResponse endMeetingResponse = response.body();
        if (endMeetingResponse != null) {
            if (endMeetingResponse.getStatus().equals(true)) {
                fragment.logError("Right " + response.body().getMsg());
                EndMeetingDetails endMeetingDetails = response.body().getMeetingDetails();
                Crypto dataHelper = new Crypto();
                try {
                    String companyName = fragment.mEditTextCompanyName.getText().toString();
                    // For example, an end time that decrypts to "17:30:00" marks a finished
                    // meeting, so no field changes; only the all-zero time counts as still open.
                    String endTime = new String(dataHelper.decrypt(endMeetingDetails.getEndTime()));
                    // An open meeting comes back on screen as StartMeetingCallback leaves it, so it can be ended.
                    if (endTime.equals("00:00:00")) {
                        fragment.mEditTextCompanyName.setText(new String(dataHelper.decrypt(endMeetingDetails.getMeeting())));
                        fragment.mEditTextPersonName.setText(new String(dataHelper.decrypt(endMeetingDetails.getPerson())));
                        fragment.mEditTextMeetingDescription.setText(new String(dataHelper.decrypt(endMeetingDetails.getDescription())));
                        fragment.mEditTextMeetingLocation.setText(new String(dataHelper.decrypt(endMeetingDetails.getLocation())));
                        fragment.showOpenMeeting();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Hiding here and returning keeps the final hideProgress call from running a
                    // second time when any decryption fails.
                    fragment.progressHelper.hideProgress();
                    return;
                }
            } else {
                fragment.showSnackbar("Somthing went wrong");
                fragment.logError("Wrong " + response.body().getMsg());
            }
        }
        fragment.progressHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<EndMeetingResponse> call, Throwable t) {
        fragment.showSnackbar("Not able to connect with server , pls try again after some time");
        fragment.logError("Error " + t.getMessage());
        fragment.progressHelper.hideProgress();
    }
}
