/*
 * Completes a logout request from MainActivity. On a success status it wipes the GET_MEETING_DATA
 * and MEETING_DATA preference files, logs the session out, closes the activity and shows a toast;
 * a failure status shows the decrypted server message instead. Any reply with a body hides the
 * progress indicator, and a reply without a body is routed to onFailure, so the user still sees a
 * message and the indicator is hidden.
 */
package com.bradeto.FinPro.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bradeto.FinPro.UserSession;
import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.IOException;

class LogoutResponseCallback implements Callback<ApiResponse> {
    final MainActivity activity;

    LogoutResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                Log.e("Right", response.body().getMsg());
                SharedPreferences meetingPreferences = activity.getSharedPreferences("GET_MEETING_DATA", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorMeeting = meetingPreferences.edit();
                // clear followed by apply removes every key in that file, with the write done
                // asynchronously.
                editorMeeting.clear();
                editorMeeting.apply();

                SharedPreferences meetingItem = activity.getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorItem = meetingItem.edit();
                editorItem.clear();
                editorItem.apply();

                UserSession session = new UserSession(activity.getApplicationContext());
                session.logout();
                activity.finish();
                activity.utils.showToast(activity, "Loggedout");
            } else {
                // The message is decrypted for display but logged as received.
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
        // Both transport errors and the bodiless HTTP case from onResponse end here.
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        activity.utils.hideProgress();
    }
}
