package com.bradeto.FinPro.activities;

/**
 * Puts the code that extractOtp pulls from an incoming message into the OTP pin view.
 */
class OtpReceivedListener implements b.f.a.a_2<String> {

    final ForgotPasswordActivity activity;

    OtpReceivedListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String message) {
        String otp = activity.extractOtp(message);
        activity.mPinViewOTP.setText(otp);
        activity.utils.log("ForgotPassword", "OTP received");
    }
}
