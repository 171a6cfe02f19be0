/*
 * Handles the reply to setting a new password. A true status opens the login screen and closes
 * this one, while a false status shows and logs the decrypted server message. Progress is hidden
 * after every reply; a reply without a body changes nothing else.
 */
package com.bradeto.FinPro.activities;

import android.content.Intent;
import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PasswordResetCallback implements Callback<ApiResponse> {

    final ForgotPasswordActivity activity;

    PasswordResetCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                activity.utils.showToast(activity, "Password set successfully");
                Intent logIn = new Intent(activity, LoginActivity.class);
                activity.startActivity(logIn);
                // Finishing keeps the back key from returning to the reset form.
                activity.finish();
            } else {
                activity.utils.showToast(activity, activity.utils.decrypt(response.body().getMsg()));
                activity.utils.log("ForgotPassword", "--reset " + activity.utils.decrypt(response.body().getMsg()));
            }

        }

        activity.utils.hideProgress();

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Fail", t.getMessage());
        activity.utils.hideProgress();

    }
}
