/*
 * Handles the reply to saving edited meeting details: on a true status the four meeting fields are
 * locked again, the edit menu item is shown and the save item hidden, returning the screen to view
 * mode; on a false status only a snackbar and a log line appear.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MeetingUpdateCallback implements Callback<ApiResponse> {
    final MeetingFragment fragment;

    MeetingUpdateCallback(MeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse apiResponse = response.body();
        // A null body changes nothing on screen but still falls through to hide the progress
        // indicator.
        if (apiResponse != null) {
            if (response.body().getStatus().equals(true)) {
                fragment.showSnackbar("Successful");
                fragment.logError("Right " + response.body().getMsg());
                fragment.mEditTextCompanyName.setEnabled(false);
                fragment.mEditTextPersonName.setEnabled(false);
                fragment.mEditTextMeetingDescription.setEnabled(false);
                fragment.mEditTextMeetingLocation.setEnabled(false);
                fragment.editMenuItem.setVisible(true);
                fragment.saveMenuItem.setVisible(false);
            } else {
                fragment.showSnackbar("Somthing went wrong");
                fragment.logError("Wrong " + response.body().getMsg());
            }
        }
        fragment.progressHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        fragment.showSnackbar("Not able to connect with server , pls try again after some time");
        fragment.logError("Error " + t.getMessage());
        // Failure also hides the indicator, so it is cleared whether or not the server answered.
        fragment.progressHelper.hideProgress();
    }
}
