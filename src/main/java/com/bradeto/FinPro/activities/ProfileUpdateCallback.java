package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;
import com.bradeto.FinPro.model.ProfileData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileUpdateCallback implements Callback<ApiResponse> {

    final ProfileActivity activity;

    ProfileUpdateCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                ProfileData profileData = response.body().getData();
                try {
                    profileData.bindProfile();
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.loadAttendanceStatus();
                    activity.commonUtils.hideProgress();
                    Log.e("Right", response.body().getMessage());
                    activity.commonUtils.hideProgress();
                    return;
                }
                // always throws a NullPointerException
                throw null;
            } else {
                activity.commonUtils.showMessage(activity, "Somthing went wrong , try again");
                Log.e("Wrong", response.body().getMessage());
                activity.commonUtils.hideProgress();
            }
        }
        activity.commonUtils.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.commonUtils.showMessage(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
        activity.bindProfileData();
        activity.commonUtils.hideProgress();
    }
}
