/*
 * Retrofit callback for the forgot-password OTP request. On a true status it shows a toast, opens
 * ForgotPasswordActivity with the still-encrypted number under the "OTPPhone" extra and finishes
 * this screen. On a false status it shows the decrypted server message. A null body does neither.
 * onFailure shows a toast and logs the error. Every path hides the progress indicator.
 */
package com.bradeto.FinPro.activities;

import android.content.Intent;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SentOtpResponseCallback implements Callback<ApiResponse>
{
    final SentOtpForgotPasswordActivity activity;

    SentOtpResponseCallback(SentOtpForgotPasswordActivity act)
    {
        activity = act;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
        if (response.body() != null)
        {
            if (response.body().getStatus().equals(true))
            {
                activity.commonUtils.showToast(activity, "OTP sent");

                Intent intent = new Intent(activity, ForgotPasswordActivity.class);

                intent.putExtra("OTPPhone", activity.encryptedMobileNo);

                activity.startActivity(intent);

                activity.finish();

                // Clearing the field after finish still works, because finish only schedules the
                // activity's destruction.
                activity.mEditTextMobileNo.setText(null);
            }

            else
            {
                activity.commonUtils.showMessage(activity, activity.commonUtils.decrypt(response.body().getMsg()));
            }

            activity.commonUtils.hideProgress();
        }

        activity.commonUtils.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t)
    {
        activity.commonUtils.showToast(activity, "Not able to connect with server , pls try again after some time");

        activity.commonUtils.log("SentOtpActivity", "Error " + t.getMessage());

        activity.commonUtils.hideProgress();
    }
}
