/*
 * Handles OTP verification on the forgot-password screen. A true status moves the form from the
 * OTP step to the new-password step by hiding the pin entry, resend link and verify button and
 * showing both password fields and the submit button. A false status shows the decrypted server
 * message. Every reply ends by hiding progress, and a reply without a body shows no message.
 */
package com.bradeto.FinPro.activities;

import android.view.View;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtpVerifyCallback implements Callback<ApiResponse> {

    final ForgotPasswordActivity activity;

    OtpVerifyCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {

                activity.utils.showToast(activity, "OTP verified");

                activity.mLinearLayoutPinView.setVisibility(View.GONE);
                activity.mTextViewResendOTP.setVisibility(View.GONE);
                activity.mButtonVerifyOTP.setVisibility(View.GONE);
                activity.mLinearLayoutNewPassword.setVisibility(View.VISIBLE);
                activity.mLinearLayoutConfirmNewPassword.setVisibility(View.VISIBLE);
                activity.mButtonSubmit.setVisibility(View.VISIBLE);
            } else {
                // A decryption error is printed instead of escaping, and the form stays on the OTP
                // step.
                try {
                    activity.utils.showToast(activity, activity.utils.decrypt(response.body().getMsg()));
                    activity.utils.log("ForgotPassword", "Response false " + activity.utils.decrypt(response.body().getMsg()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        activity.utils.hideProgress();

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        activity.utils.log("ForgotPassword","Fail " + t.getMessage());
        activity.utils.hideProgress();
    }
}
