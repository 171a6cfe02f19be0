/*
 * Completes a logout for MainActivity, but on success it only logs the session out, finishes the
 * activity and shows a plain Toast, leaving the meeting preference files as they are. A failure
 * status shows the decrypted server message, a reply without a body goes to onFailure, and every
 * path hides the progress indicator.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;
import android.widget.Toast;

import com.bradeto.FinPro.UserSession;
import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class LogoutToastCallback implements Callback<ApiResponse> {
    final MainActivity activity;

    LogoutToastCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                Log.e("Right", response.body().getMsg());
                UserSession session = new UserSession(activity.getApplicationContext());
                session.logout();
                activity.finish();
                Toast.makeText(activity, "Loggedout", Toast.LENGTH_SHORT).show();
            } else {
                activity.utils.showMessage(activity, activity.utils.decrypt(response.body().getMsg()));
                Log.e("Wrong", response.body().getMsg());
            }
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
        // Logged through utils.log under the "MainActivity" tag; a null message becomes the text
        // "null" through string concatenation.
        activity.utils.log("MainActivity","Error " + t.getMessage());
        activity.utils.hideProgress();
    }
}
