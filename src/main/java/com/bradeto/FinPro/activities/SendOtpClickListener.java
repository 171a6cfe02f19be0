/*
 * Click handler for SentOtpForgotPasswordActivity that calls sendOtp only when a network is
 * available, and otherwise shows a "No internet connection" toast.
 */
package com.bradeto.FinPro.activities;

import android.view.View;

class SendOtpClickListener implements View.OnClickListener {

    final SentOtpForgotPasswordActivity activity;

    SendOtpClickListener(SentOtpForgotPasswordActivity sentOtpForgotPasswordActivity) {
        this.activity = sentOtpForgotPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.commonUtils.isNetworkAvailable(activity)) {
            activity.sendOtp();
        } else {
            activity.commonUtils.showToast(activity, "No internet connection");

        }
    }
}
