/*
 * Collects the old, new and confirmed password, checks them locally, and sends a change-password
 * request for the signed-in user. A submit click runs validateInputs first, then a network check
 * through AppUtils, and only then changePassword. changePassword shows progress, hashes and
 * encrypts the old password, encrypts the new one, and enqueues the API call with a
 * ChangePasswordResponseCallback. The user id is read from SessionManager once during setup, after
 * the session store is initialised.
 */
package com.bradeto.FinPro.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.CryptoUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    EditText mEditTextOldPassword;
    EditText mEditTextNewPassword;
    EditText mEditTextConfirmNewPassword;
    Button mButtonSubmit;
    /**
     * validateInputs refreshes the plain values on each call; changePassword fills the hashed and
     * encrypted ones just before the request.
     */
    String oldPassword, newPassword, userId, confirmPassword, encryptedOldPassword, encryptedNewPassword, hashedOldPassword;
    AppUtils session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initialize();
    }

    private void initialize() {
        // Fills the view fields from the layout; it must run before the click listener is set,
        // since mButtonSubmit is null until bound.
        ButterKnife.bind(this);
        // init must run before getInstance, so the stored user id can be read on the next line.
        SessionManager.init(this);
        userId = SessionManager.getInstance().getString("user_id");
        // One AppUtils instance serves the network check, messages, progress, encryption and the
        // password rule used below.
        session = new AppUtils();
        mButtonSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (validateInputs()) {
                    if (session.isNetworkAvailable(this)) {
                        changePassword();
                    } else {
                        session.showMessage(ChangePasswordActivity.this, "No internet connection");
                    }
                }
                break;
        }
    }

    private void changePassword() {
        session.showProgress(this);

        // The old password is hashed and then encrypted, while the new password on the next line
        // is only encrypted; both are trimmed first, as in validateInputs.
        hashedOldPassword = CryptoUtils.hash(mEditTextOldPassword.getText().toString().trim());
        encryptedOldPassword = session.encrypt(hashedOldPassword);
        encryptedNewPassword = session.encrypt(mEditTextNewPassword.getText().toString().trim());

        ApiClient
                .getRetrofit()
                .create(ApiService.class)
                .changePassword(userId, encryptedOldPassword, encryptedNewPassword)
                .enqueue(new ChangePasswordResponseCallback(this));
    }

    /**
     * Runs the checks in order and stops at the first failure, marking a field with an error and
     * returning false. Example: old "Abc#1234" and new "Abc#1234" fail the second check before the
     * password rule is consulted. A 25-character new password that passes isValidPassword and
     * matches the confirmation is rejected only by the final length check.
     */
    public boolean validateInputs() {

        oldPassword = mEditTextOldPassword.getText().toString().trim();
        newPassword = mEditTextNewPassword.getText().toString().trim();
        confirmPassword = mEditTextConfirmNewPassword.getText().toString().trim();

        if (oldPassword.length() <= 0) {

            mEditTextOldPassword.setError("Not be empty");
            mEditTextOldPassword.requestFocus();
            return false;

        } else if (newPassword.equals(oldPassword)) {
            mEditTextNewPassword.setError("Old password and new password must be different");
            mEditTextNewPassword.requestFocus();
            return false;
        } else if (!session.isValidPassword(newPassword)) {
            mEditTextNewPassword.setError("password must contain at least 8 characters, at least 1 number and both lower and uppercase letters and 1 special characters");
            mEditTextNewPassword.requestFocus();
            return false;
        } else if (!newPassword.equals(confirmPassword)) {
            mEditTextConfirmNewPassword.setError("Password not matched");
            mEditTextNewPassword.requestFocus();
            return false;
        } else if (newPassword.length() > 20) {
            mEditTextNewPassword.setError("Contain Max 20 character");
            mEditTextNewPassword.requestFocus();
            return false;
        }
        return true;
    }
}
