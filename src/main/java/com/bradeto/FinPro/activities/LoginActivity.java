/*
 * Lets a user sign in with email and password. onCreate sets up SessionManager and AppUtils and
 * wires the login button and the forgot-password link to onClick. It also jumps straight to
 * MainActivity or AdminMainActivity when a session is already stored. A login click checks
 * connectivity, then validateInputs, then login, which encrypts the email, the hashed password,
 * the device id and the push token and posts them with testLogin for LoginCallback to handle.
 */
package com.bradeto.FinPro.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AdminSession;
import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.CryptoUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.UserSession;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.google.firebase.iid.FirebaseInstanceId;

import app.data.local.prefs.SessionManager;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    String imei;
    String password;
    String encryptedEmail;
    String encryptedPassword;
    String encryptedImei;
    String encryptedToken;
    String fcmToken;
    AdminSession adminSession;
    UserSession userSession;


    /**
     * The five view fields below are set by ButterKnife.bind in onCreate and are null before it.
     */
    TextView mTextViewforgotpassword;

    EditText mEditTextEmail;

    EditText mEditTextPass;

    AppCompatCheckBox mCheckboxAdminLogin;

    Button mButtonLogin;

    AppUtils utils;

    @SuppressLint("MissingPermission")
    private void login() {
        // Progress is shown before any work; on the success path it is left visible here, and only
        // the else branch below hides it.
        utils.showProgress(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        imei = telephonyManager.getDeviceId();
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (fcmToken != null) {
            utils.log("LoginActivity", "user_token " + fcmToken);
        }
        // Input is trimmed before encryption, so leading or trailing spaces never reach the
        // request.
        encryptedEmail = utils.encrypt(mEditTextEmail.getText().toString().trim());
        // The password is hashed with CryptoUtils.hash first and the hash is then encrypted, so
        // the request carries the encrypted hash rather than the encrypted plain text.
        password = CryptoUtils.hash(mEditTextPass.getText().toString().trim());
        encryptedPassword = utils.encrypt(password);
        encryptedImei = utils.encrypt(imei);
        encryptedToken = utils.encrypt(fcmToken);

        // A request goes out only when all four encryptions gave a non-null result; any null shows
        // the toast and hides progress instead.
        if (encryptedEmail != null && encryptedPassword != null && encryptedImei != null && encryptedToken != null) {
            ApiClient.getRetrofit()
                    .create(ApiService.class)
                    .testLogin(encryptedEmail, encryptedPassword, encryptedImei,encryptedToken)
                    .enqueue(new LoginCallback(LoginActivity.this));
        } else {
            utils.showToast(this, "Please enter email or password");
            utils.hideProgress();

        }

    }

    /**
     * Checks the raw, untrimmed text, so a field holding only spaces passes here even though login
     * trims it to empty. Both checks always run, so both fields can show an error at the same
     * time.
     */
    public boolean validateInputs() {
        boolean valid = true;
        String email = mEditTextEmail.getText().toString();
        String password = mEditTextPass.getText().toString();

        if (email.length() == 0) {
            mEditTextEmail.setError("Enter email address");
            valid = false;
        }


        if (password.length() == 0) {
            mEditTextPass.setError("Enter Password");
            valid = false;
        }
        return valid;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The admin checkbox does not change the path: both branches check the network,
                // validate, and then call login.
                if (mCheckboxAdminLogin.isChecked()) {
                    if (utils.isNetworkAvailable(this)) {
                        if (validateInputs()) {
                            login();
                        }
                    } else {
                        utils.showToast(this, "No Internet connection");
                    }

                } else {
                    if (utils.isNetworkAvailable(this)) {
                        if (validateInputs()) {
                            login();
                        }
                    } else {
                        utils.showToast(this, "No Internet connection");
                    }


                }
                break;
            case R.id.txt_forgotpassword:
                // Forgot password opens SentOtpForgotPasswordActivity without any connectivity
                // check.
                startActivity(new Intent(this, SentOtpForgotPasswordActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Initialises SessionManager with the application context before anything in this screen
        // uses it.
        SessionManager.init(getApplicationContext());
        utils = new AppUtils();
        utils.initialize(this);
        // The token is read here only for the log; login reads it again when it builds the
        // request.
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (fcmToken != null) {
            utils.log("LoginActivity", "user_token " + fcmToken);
        }
        // The checkbox always starts unchecked, whatever state was restored.
        mCheckboxAdminLogin.setChecked(false);
        mButtonLogin.setOnClickListener(this);
        mTextViewforgotpassword.setOnClickListener(this);
        userSession = new UserSession(getApplicationContext());
        adminSession = new AdminSession(getApplicationContext());

        // A stored user session wins: if both sessions report logged in, MainActivity opens rather
        // than AdminMainActivity. finish removes this screen so Back cannot return to the login
        // form.
        if (userSession.isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (adminSession.isLoggedIn()) {
            startActivity(new Intent(this, AdminMainActivity.class));

            finish();
        }

    }
}
