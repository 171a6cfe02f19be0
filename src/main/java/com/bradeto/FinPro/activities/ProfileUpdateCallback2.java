package com.bradeto.FinPro.activities;

import android.util.Log;
import android.widget.EditText;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.model.ProfileData;
import com.bradeto.FinPro.model.ProfileDetailsResponse;

/**
 * Handles the profile details response for the edit screen. A false status shows a generic toast
 * and logs the server message.
 */
class ProfileUpdateCallback2 implements e.d_2<ProfileDetailsResponse> {

    final EditProfileActivity activity;

    ProfileUpdateCallback2(EditProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(e.b_2<ProfileDetailsResponse> call, e.u<ProfileDetailsResponse> response) {
        if (response.a() != null) {
            if (response.a().getStatus().equals(true)){
                ProfileData profileData = response.a().getData();
                EditText mEditTextFirstName = activity.mEditTextFirstName;
                AppUtils utils = activity.utils;
                profileData.getFirstName();
                throw null;
            } else {
                activity.utils.showToast(activity, "Somthing went wrong , try again");
                Log.e("Wrong", response.a().getMessage());
            }
        }
        // Reached after a false status and also when the body is null.
        activity.utils.dismissProgress();
    }

    @Override
    public void a(e.b_2<ProfileDetailsResponse> call, Throwable t) {
        // On a transport failure the form is left as it is, and only a retry toast is shown.
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
        activity.utils.dismissProgress();

    }
}
