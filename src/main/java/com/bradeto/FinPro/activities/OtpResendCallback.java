/*
 * Reports the result of an OTP resend request on the forgot-password screen. A true status shows a
 * fixed success message. A false status shows the decrypted server message, followed by a "Wrong
 * Email" toast.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class OtpResendCallback implements Callback<ApiResponse> {

    final ForgotPasswordActivity activity;

    OtpResendCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                activity.utils.showMessage(activity, "OTP resent successfully");
            } else {
                activity.utils.showMessage(activity, activity.utils.decrypt(response.body().getMsg()));
                activity.utils.showToast(activity, "Wrong Email");
            }
            // Progress is hidden here only when a body was handled; a reply without a body reaches
            // hideProgress through onFailure.
            activity.utils.hideProgress();
        }
        // An HTTP error comes without a body: it is handled as a failure.
        if (response.body() == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        activity.utils.hideProgress();
    }
}
