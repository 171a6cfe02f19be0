package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the OTP resend request. A false status shows the decrypted server message and also a
 * "Wrong Email" toast.
 */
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
            // Progress is dismissed for both status outcomes, but only when the response has a
            // body.
            activity.utils.hideProgress();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        Log.e("Error", t.getMessage());
        activity.utils.hideProgress();
    }
}
