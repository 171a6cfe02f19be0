/*
 * Loads the user's profile into the edit-profile form. On a true status each field value is
 * decrypted and written to its view, the gender spinner is set, and Glide loads the decrypted
 * profile value as the picture. A false status shows an error toast and logs the raw message.
 * Progress is hidden after every reply, including one without a body, which leaves the form
 * unchanged.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;
import android.widget.EditText;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.model.ProfileResponse;
import com.bradeto.FinPro.model.UserProfile;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileUpdateCallback2 implements Callback<ProfileResponse> {

    final EditProfileActivity activity;

    ProfileUpdateCallback2(EditProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)){
                UserProfile profileData = response.body().getRes();
                EditText mEditTextFirstName = activity.mEditTextFirstName;
                AppUtils utils = activity.utils;
                mEditTextFirstName.setText(utils.decrypt(profileData.getFirstName()));
                activity.mEditTextLastName.setText(utils.decrypt(profileData.getLastName()));
                activity.mEditTextContactNumber.setText(utils.decrypt(profileData.getContactNo()));
                activity.mTextViewDOB.setText(utils.decrypt(profileData.getDateOfBirth()));
                // Only an exact "Female" selects index 1; any other value, null included, selects
                // index 0.
                activity.mSpinnerGender.setSelection("Female".equals(utils.decrypt(profileData.getGender())) ? 1 : 0);
                // Glide loads the image asynchronously, so the picture can appear after progress
                // has already been hidden below.
                Glide.with(activity).load(utils.decrypt(profileData.getProfile())).into(activity.mImageViewProfilePicture);
            } else {
                activity.utils.showToast(activity, "Somthing went wrong , try again");
                Log.e("Wrong", response.body().getMsg());
            }
        }
        activity.utils.hideProgress();
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        activity.utils.hideProgress();

    }
}
