package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ProfileUpdateResponse;

/**
 * Handles ProfileUpdateResponse. Success confirms, dismisses progress and finishes the screen;
 * failure keeps it open for another try.
 */
class ProfileResponseCallback implements e.d_2<ProfileUpdateResponse> {

    final EditProfileActivity activity;

    ProfileResponseCallback(EditProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(e.b_2<ProfileUpdateResponse> call, e.u<ProfileUpdateResponse> response) {
        if (response.a() != null) {
            if (response.a().getStatus().equals(true)) {
                activity.utils.showToast(activity, "Profile updated successfully");
                Log.e("Right", response.a().getMessage());
                // Progress is closed before finish() in this branch, and before returning in the
                // other.
                activity.utils.dismissProgress();
                activity.finish();
            } else {
                activity.utils.showToast(activity, "Something went wrong");
                Log.e("Wrong", response.a().getMessage());
                activity.utils.dismissProgress();
            }
        }
    }

    @Override
    public void a(e.b_2<ProfileUpdateResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        activity.utils.log("EditProfileActvty","Error " + t.getMessage());
        activity.utils.dismissProgress();

    }
}
