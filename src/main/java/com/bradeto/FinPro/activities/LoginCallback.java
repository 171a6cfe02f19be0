/*
 * Handles the login reply. On a true status it saves the returned profile into the SessionManager
 * singleton, storing the ids and the name field as received and decrypting the other fields. It
 * then marks either the admin or the user session as logged in and opens the matching main screen.
 * A false status shows the decrypted server message, and a reply without a body only hides
 * progress.
 */
package com.bradeto.FinPro.activities;

import android.content.Intent;
import android.util.Log;

import com.bradeto.FinPro.model.LoginResult;
import com.bradeto.FinPro.model.UserProfile;

import app.data.local.prefs.SessionManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<LoginResult> {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                UserProfile userDetails = response.body().getRes();
                // Logs the decrypted server message under a fixed tag.
                Log.e("Alex", "Right " + activity.utils.decrypt(response.body().getMsg()));

                SessionManager session = SessionManager.getInstance();
                session.putString("user_id", userDetails.getId());
                session.putString("cmp_id", userDetails.getCmpId());
                // First name, last name, email and profile arrive encrypted and are stored
                // decrypted, unlike user_id, cmp_id and name.
                session.putString("firstname", activity.utils.decrypt(userDetails.getFirstName()));
                session.putString("lastname", activity.utils.decrypt(userDetails.getLastName()));
                session.putString("email", activity.utils.decrypt(userDetails.getEmail()));
                session.putString("profile", activity.utils.decrypt(userDetails.getProfile()));
                session.putString("name", userDetails.getName());
                // The admin checkbox alone decides the destination and which session flag is set.
                // The admin path returns early, so it hides progress itself and leaves the user
                // session flag untouched.
                if (activity.mCheckboxAdminLogin.isChecked()) {
                    // The admin screen opens only for credentials that the server has accepted.
                    activity.adminSession.setLoggedIn(true);
                    activity.startActivity(new Intent(activity, AdminMainActivity.class));
                    activity.finish();
                    activity.utils.hideProgress();
                    return;
                }
                activity.userSession.setLoggedIn(true);
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing removes the login screen, so back does not return to it.
                activity.finish();
            } else {
                activity.utils.showMessage(activity, activity.utils.decrypt(response.body().getMsg()));
                activity.utils.log("LoginActivity","Wrong " + activity.utils.decrypt(response.body().getMsg()));
                activity.utils.hideProgress();
            }
        }
        // Reached after every response: the progress closes whatever the outcome.
        activity.utils.hideProgress();
    }

    @Override
    public void onFailure(Call<LoginResult> call, Throwable t) {
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        activity.utils.log("LoginActivity" ,t.getMessage());
        activity.utils.hideProgress();
    }
}
