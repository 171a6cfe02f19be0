/*
 * Handles a PhotoResponse reply on the edit-profile screen. A true status shows a success toast
 * and closes the screen, while a false status shows a generic error toast. The server message is
 * logged as received, without decryption. A reply without a body goes to onFailure, which toasts
 * and hides progress.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.PhotoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class ProfileResponseCallback implements Callback<PhotoResponse> {

    final EditProfileActivity activity;

    ProfileResponseCallback(EditProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<PhotoResponse> call, Response<PhotoResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                activity.utils.showToast(activity, "Profile updated successfully");
                Log.e("Right", response.body().getMsg());
                // Progress is hidden before finish, so the indicator is gone by the time the
                // screen closes.
                activity.utils.hideProgress();
                activity.finish();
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
    public void onFailure(Call<PhotoResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        activity.utils.log("EditProfileActvty","Error " + t.getMessage());
        activity.utils.hideProgress();

    }
}
