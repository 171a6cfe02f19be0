package com.bradeto.FinPro.activities;

import android.content.Intent;
import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;

/**
 * Handles the new-password submission. Success opens LoginActivity and finishes this screen so
 * Back does not return to the reset flow.
 */
class PasswordResetCallback implements e.d_2<ApiResponse> {

    final ForgotPasswordActivity activity;

    PasswordResetCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(e.b_2<ApiResponse> call, e.u<ApiResponse> response) {
        if (response.a() != null) {
            if (response.a().getStatus().equals(true)) {
                activity.utils.showToast(activity, "Password set successfully");
                Intent logIn = new Intent(activity, LoginActivity.class);
                activity.startActivity(logIn);
                activity.finish();
            } else {
                // A false status leaves the screen open with the decrypted server message shown.
                activity.utils.showToast(activity, activity.utils.decrypt(response.a().getMessage()));
                activity.utils.log("ForgotPassword", "--reset " + activity.utils.decrypt(response.a().getMessage()));
            }

        }

        // Reached for both status outcomes and also when the body is null.
        activity.utils.dismissProgress();

    }

    @Override
    public void a(e.b_2<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Fail", t.getMessage());
        activity.utils.dismissProgress();

    }
}
