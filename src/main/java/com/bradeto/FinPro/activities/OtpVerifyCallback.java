package com.bradeto.FinPro.activities;

import android.view.View;

import com.bradeto.FinPro.model.ApiResponse;

/**
 * Handles OTP verification in the password reset flow. Success replaces the OTP step with the
 * new-password step on the same screen.
 */
class OtpVerifyCallback implements e.d_2<ApiResponse> {

    final ForgotPasswordActivity activity;

    OtpVerifyCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.b_2<ApiResponse> call, e.u<ApiResponse> response) {
        if (response.a() != null) {
            if (response.a().getStatus().equals(true)) {

                activity.utils.showToast(activity, "OTP verified");

                // Pin entry, resend and verify are hidden, so once verified the OTP cannot be sent
                // or checked again from this screen.
                activity.mLinearLayoutPinView.setVisibility(View.GONE);
                activity.mTextViewResendOTP.setVisibility(View.GONE);
                activity.mButtonVerifyOTP.setVisibility(View.GONE);
                activity.mLinearLayoutNewPassword.setVisibility(View.VISIBLE);
                activity.mLinearLayoutConfirmNewPassword.setVisibility(View.VISIBLE);
                activity.mButtonSubmit.setVisibility(View.VISIBLE);
            } else {
                try {
                    // The server message arrives encrypted. If decrypting it throws, no toast and
                    // no log line appear.
                    activity.utils.showToast(activity, activity.utils.decrypt(response.a().getMessage()));
                    activity.utils.log("ForgotPassword", "Response false " + activity.utils.decrypt(response.a().getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // Reached for both status outcomes and also when the body is null.
        activity.utils.dismissProgress();

    }

    @Override
    public void a(e.b_2<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        activity.utils.log("ForgotPassword","Fail " + t.getMessage());
        activity.utils.dismissProgress();
    }
}
