package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;

/**
 * Handles the profile save response. The screen finishes here only when no profile picture path is
 * set.
 */
class ProfileSaveCallback implements e.d_2<ApiResponse> {

    final EditProfileActivity activity;

    ProfileSaveCallback(EditProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(e.b_2<ApiResponse> call, e.u<ApiResponse> response) {
        if (response.a() != null) {
            if (response.a().getStatus().equals(true)) {
                activity.utils.log("EditProfileActvty","Right " + response.a().getMessage());
                // With a picture path set, this success path neither dismisses progress nor
                // finishes the screen.
                if (activity.profilePicturePath == null){
                    activity.utils.showToast(activity, "Profile updated successfully");
                    activity.utils.dismissProgress();
                    activity.finish();
                }
            } else {
                // A false status keeps the screen open so the user can try saving again.
                activity.utils.showToast(activity, "Something went wrong");
                Log.e("Wrong", response.a().getMessage());
                activity.utils.dismissProgress();
            }
        }
    }

    @Override
    public void a(e.b_2<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error","profile" + t.getMessage());
        activity.utils.dismissProgress();

    }
}
