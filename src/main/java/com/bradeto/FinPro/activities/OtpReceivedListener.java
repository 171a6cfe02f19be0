/*
 * Fills the OTP pin view with the code the forgot-password screen extracts from an intercepted
 * SMS. The log line records only that a code arrived, not its value.
 */
package com.bradeto.FinPro.activities;

import com.stfalcon.smsverifycatcher.OnSmsCatchListener;

class OtpReceivedListener implements OnSmsCatchListener<String> {

    final ForgotPasswordActivity activity;

    OtpReceivedListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmsCatch(String message) {
        String otp = activity.extractOtp(message);
        activity.mPinViewOTP.setText(otp);
        activity.utils.log("ForgotPassword", "OTP received");
    }
}
