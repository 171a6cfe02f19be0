/*
 * Handles the reply to saving the profile fields. A true status closes the screen only when no
 * profile picture path is set. A false status shows a generic error toast and hides progress. A
 * reply without a body goes to onFailure, which toasts and hides progress.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class ProfileSaveCallback implements Callback<ApiResponse> {

    final EditProfileActivity activity;

    ProfileSaveCallback(EditProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                activity.utils.log("EditProfileActvty","Right " + response.body().getMsg());
                // With a picture path set, this branch leaves progress showing and the screen
                // open. The success path of ProfileResponseCallback is one handler that hides
                // progress and finishes.
                if (activity.profilePicturePath == null){
                    activity.utils.showToast(activity, "Profile updated successfully");
                    activity.utils.hideProgress();
                    activity.finish();
                }
            } else {
                activity.utils.showToast(activity, "Something went wrong");
                Log.e("Wrong", response.body().getMsg());
                activity.utils.hideProgress();
            }
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (response.body() == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error","profile" + t.getMessage());
        activity.utils.hideProgress();

    }
}
