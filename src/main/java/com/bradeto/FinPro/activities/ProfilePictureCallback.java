/*
 * Loads the user's picture into ProfilePictureActivity from a ProfileResponse. On a true status
 * the profile value is decrypted and Glide draws it into mImageViewProfilePicture; a false status
 * shows a toast. Progress is hidden on every path, including a null body and a failed call.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ProfileResponse;
import com.bradeto.FinPro.model.UserProfile;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfilePictureCallback implements Callback<ProfileResponse> {

    final ProfilePictureActivity activity;

    ProfilePictureCallback(ProfilePictureActivity profilePictureActivity) {
        this.activity = profilePictureActivity;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                UserProfile data = response.body().getRes();
                // The result of decrypt is passed straight to Glide as the source to load.
                Glide.with(activity).load(activity.commonUtils.decrypt(data.getProfile())).into(activity.mImageViewProfilePicture);
            } else {
                activity.showToast("Somthing went wrong");
                Log.e("Wrong", response.body().getMsg());
            }
        }
        activity.commonUtils.hideProgress();
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        activity.showToast("Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        activity.commonUtils.hideProgress();
    }
}
