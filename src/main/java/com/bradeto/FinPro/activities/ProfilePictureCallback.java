package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;
import com.bradeto.FinPro.model.ProfileData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfilePictureCallback implements Callback<ApiResponse> {

    final ProfilePictureActivity activity;

    ProfilePictureCallback(ProfilePictureActivity profilePictureActivity) {
        this.activity = profilePictureActivity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                ProfileData data = response.body().getData();
                data.uploadPicture();
                // always throws a NullPointerException
                throw null;
            } else {
                activity.showToast("Somthing went wrong");
                Log.e("Wrong", response.body().getMessage());
            }
        }
        activity.commonUtils.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.showToast("Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
        activity.commonUtils.hideProgress();
    }
}
