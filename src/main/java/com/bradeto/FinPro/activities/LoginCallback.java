package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.LoginResponse;
import com.bradeto.FinPro.model.ProfileData;

/**
 * Handles the login response. A false status shows the decrypted server message and closes
 * progress.
 */
class LoginCallback implements e.d_2<LoginResponse> {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.b_2<LoginResponse> call, e.u<LoginResponse> response) {
        if (response.a() != null) {
            if (response.a().getStatus().equals(true)) {
                ProfileData userDetails = response.a().getData();
                Log.e("Alex", "Right " + activity.utils.decrypt(response.a().getMessage()));

                b.a.a.a.b_2.a();
                userDetails.getLastName();
                throw null;
            } else {
                // On a false status the user stays on the login screen with the server's message
                // shown.
                activity.utils.showMessage(activity, activity.utils.decrypt(response.a().getMessage()));
                activity.utils.log("LoginActivity","Wrong " + activity.utils.decrypt(response.a().getMessage()));
                activity.utils.dismissProgress();
            }
        }
        // Reached after a false status or when the body is null.
        activity.utils.dismissProgress();
    }

    @Override
    public void a(e.b_2<LoginResponse> call, Throwable t) {
        // On a transport failure the user stays on the login screen with a retry toast.
        activity.utils.showToast(activity, "Not able to connect with server , pls try again after some time");
        activity.utils.log("LoginActivity" ,t.getMessage());
        activity.utils.dismissProgress();
    }
}
