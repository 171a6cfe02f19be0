/*
 * Stores the signed-in user's profile after MainActivity requests it. On a success status the
 * first name, last name, email and profile value are each decrypted and written to SessionManager,
 * then the navigation header is refreshed. A failure status or a failed call shows a toast and
 * logs, and a missing body is ignored.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.model.ProfileResponse;
import com.bradeto.FinPro.model.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MainActivityDataCallback implements Callback<ProfileResponse>{
    final MainActivity activity;

    MainActivityDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                UserProfile profile = response.body().getRes();
                AppUtils utils = activity.utils;
                // Each value is stored in its decrypted form under these four keys.
                SessionManager.getInstance().putString("firstname", utils.decrypt(profile.getFirstName()));
                SessionManager.getInstance().putString("lastname", utils.decrypt(profile.getLastName()));
                SessionManager.getInstance().putString("email", utils.decrypt(profile.getEmail()));
                SessionManager.getInstance().putString("profile", utils.decrypt(profile.getProfile()));
                // Runs only after all four puts, so the header update sees the new values if it
                // reads them from SessionManager.
                activity.updateNavigationHeader();
            } else {
                activity.utils.showToast(activity, "Somthing went wrong");
                Log.e("Wrong", response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
    }
}
