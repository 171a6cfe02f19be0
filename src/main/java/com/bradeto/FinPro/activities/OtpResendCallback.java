package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;

/**
 * Handles the OTP resend request. A false status shows the decrypted server message and also a
 * "Wrong Email" toast.
 */
class OtpResendCallback implements e.d_2<ApiResponse> {

    final ForgotPasswordActivity activity;

    OtpResendCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.b_2<ApiResponse> call, e.u<ApiResponse> response) {
        if (response.a() != null) {
            if (response.a().getStatus().equals(true)) {
                activity.utils.showMessage(activity, "OTP resent successfully");
            } else {
                activity.utils.showMessage(activity, activity.utils.decrypt(response.a().getMessage()));
                activity.utils.showToast(activity, "Wrong Email");
            }
            // Progress is dismissed for both status outcomes, but only when the response has a
            // body.
            activity.utils.dismissProgress();
        }
    }

    @Override
    public void a(e.b_2<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
        activity.utils.dismissProgress();
    }
}
