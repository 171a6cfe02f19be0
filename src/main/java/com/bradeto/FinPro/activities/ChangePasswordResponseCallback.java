/*
 * Retrofit callback for ChangePasswordActivity's change-password request. A response whose status
 * is true clears the three password fields, shows a toast, opens MainActivity and finishes the
 * screen. A false status shows and logs the server message after decrypting it through the session
 * helper. A null body, which Retrofit gives for error HTTP codes, skips both branches. onFailure
 * covers requests that got no response at all. Every path ends by hiding the progress indicator.
 */
package com.bradeto.FinPro.activities;

import android.content.Intent;

import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChangePasswordResponseCallback implements Callback<ApiResponse>
{
    final ChangePasswordActivity activity;

    ChangePasswordResponseCallback(ChangePasswordActivity act)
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
                activity.session.log("ChangePasswordActivity", "Right " + response.body().getMsg());

                activity.mEditTextOldPassword.setText(null);
                activity.mEditTextNewPassword.setText(null);
                activity.mEditTextConfirmNewPassword.setText(null);

                activity.session.showToast(activity, "Password changed successfully");

                activity.startActivity(new Intent(activity, MainActivity.class));

                activity.finish();
            }

            else
            {
                // The message field is passed through session.decrypt before it is shown to the
                // user and written to the log.
                activity.session.showMessage(activity, activity.session.decrypt(response.body().getMsg()));

                activity.session.log("ChangePasswordActivity", "Wrong " + activity.session.decrypt(response.body().getMsg()));
            }

            activity.session.hideProgress();
        }

        activity.session.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t)
    {
        activity.session.showToast(activity, "Not able to connect with server , pls try again after some time");

        activity.session.log("ChangePasswordActivity", "Error " + t.getMessage());

        activity.session.hideProgress();
    }
}
