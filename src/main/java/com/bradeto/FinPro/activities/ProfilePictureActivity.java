/*
 * Screen that shows the user's profile picture. onCreate binds the image view and initializes
 * SessionManager with the application context. If the network is up, it requests the profile for
 * the stored user id, with ProfilePictureCallback as receiver. Otherwise it shows a no-connection
 * snackbar. The snackbar and toast helpers catch any exception thrown while showing a message and
 * only log it.
 */
package com.bradeto.FinPro.activities;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import app.data.local.prefs.SessionManager;

public class ProfilePictureActivity extends AppCompatActivity
{
    ImageView mImageViewProfilePicture;

    AppUtils commonUtils;

    // Gives other classes of the package access to the private toast helper
    static void access$000(ProfilePictureActivity activity, String message)
    {
        activity.showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_picture);

        ButterKnife.bind(this);

        // Initialization has to come before loadProfilePicture, which reads the user id through
        // SessionManager.getInstance().
        SessionManager.init(getApplicationContext());

        commonUtils = new AppUtils();

        if(commonUtils.isNetworkAvailable(ProfilePictureActivity.this))
        {
            loadProfilePicture();
        }

        else
        {
            showSnackbar("No internet connection");
        }
    }

    private void showSnackbar(String message)
    {
        try
        {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

            snackbar.setAction("Action", null);

            snackbar.show();
        }

        catch(Exception e)
        {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    void showToast(String message)
    {
       try
       {
           Toast.makeText(ProfilePictureActivity.this, message, Toast.LENGTH_SHORT).show();
       }

       catch (Exception e)
       {
           Log.d("Window has been closed", "Window has been closed");
       }
    }

    private void loadProfilePicture()
    {
        // Progress appears before the request is queued. The call returns at once, and the answer
        // goes to ProfilePictureCallback.
        commonUtils.showProgress(this);

        String userId = SessionManager.getInstance().getString("user_id");
        Log.e("---id", userId);
        ApiClient.getRetrofit().create(ApiService.class).viewProfile(userId).enqueue(new ProfilePictureCallback(this));
    }
}
