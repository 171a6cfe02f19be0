/*
 * Lets a user who forgot the password prove ownership of the phone number passed in the "OTPPhone"
 * extra, then set a new password. A 6-digit code is typed into the pin view, while an
 * SmsVerifyCatcher with an OtpReceivedListener watches incoming messages. The code is encrypted
 * and sent with the phone number for verification. The new password is then checked, encrypted and
 * sent with the same number, and the resend link asks the server for a fresh code. Each request
 * shows progress and hands its reply to its own callback class.
 */
package com.bradeto.FinPro.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.chaos.view.PinView;
import com.stfalcon.smsverifycatcher.SmsVerifyCatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

/**
 * This class is used to send the otp received to the server and verify it
 * and allows the user to set a new password
 */
public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {
    /**
     * otpPhone identifies the user in all three requests; the other values are filled just before
     * their request is sent.
     */
    String otp, newPassword, otpPhone;
    String encodedNewPassword, encodedOtp;

    AppUtils utils;
    SmsVerifyCatcher smsReceiver;

    Button mButtonVerifyOTP;

    Button mButtonSubmit;

    PinView mPinViewOTP;

    TextView mTextViewResendOTP;

    EditText mEditTextNewPassword;

    EditText mEditTextCofirmNewPassword;

    LinearLayout mLinearLayoutPinView;

    LinearLayout mLinearLayoutNewPassword;

    LinearLayout mLinearLayoutConfirmNewPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        utils = new AppUtils();
        // Null when the intent carries no such extra.
        otpPhone = getIntent().getStringExtra("OTPPhone");
        utils.log("ForgotPassword", "OTPPhone " + otpPhone);

        // Only digits are accepted and the view shows six cells, matching the exact length that
        // validateOtp and afterTextChanged check.
        mPinViewOTP.setFilters(new InputFilter[]{AppUtils.digitFilter()});
        mPinViewOTP.setItemCount(6);
        mPinViewOTP.setAnimationEnable(true);
        // The catcher also needs onStart, onStop and the permission results, which the overrides
        // below pass on to it.
        smsReceiver = new SmsVerifyCatcher(this, new OtpReceivedListener(this));
        mPinViewOTP.addTextChangedListener(this);

        mButtonVerifyOTP.setOnClickListener(this);
        mButtonSubmit.setOnClickListener(this);
        mTextViewResendOTP.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify_otp: {
                // A code that is not exactly six characters only shows an error, and no request is
                // made.
                if (validateOtp()) {
                    if (utils.isNetworkAvailable(this)) {
                        verifyOtp();
                    } else {
                        utils.showMessage(this,"No internet connection");
                    }
                }
            }
            break;
            case R.id.btn_submit: {
                if (validatePasswords()) {
                    if (utils.isNetworkAvailable(this)) {
                        resetPassword();
                    } else {
                        utils.showMessage(this,"No internet connection");
                    }
                }
            }
            break;
            case R.id.txt_resend_otp: {
                if (utils.isNetworkAvailable(this)) {
                    resendOtp();
                } else {
                    utils.showMessage(this,"No internet connection");
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * This method validates the password fields present in this activity
     * @return true if all data correct or false if data is wrong
     **/
    public boolean validatePasswords() {
        String newPass = mEditTextNewPassword.getText().toString();
        String confirm = mEditTextCofirmNewPassword.getText().toString();

        // The password rule is whatever isValidPassword applies. The match check runs only once
        // that passes, and the failing field gets both the error and the focus.
        if (!utils.isValidPassword(newPass)) {
            mEditTextNewPassword.setError(getString(R.string.password_validation));
            mEditTextNewPassword.requestFocus();
            return false;
        } else if (!newPass.equals(confirm)) {
            mEditTextCofirmNewPassword.setError("Password not matched");
            mEditTextCofirmNewPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * This method validates the otp
     * @return true if length of otp is 6 digit
     */
    public boolean validateOtp() {
        if (mPinViewOTP.getText().toString().length() != 6) {
            mPinViewOTP.setError("Not valid");
            return false;
        }
        return true;
    }

    /**
     * This method sends new otp request to the server
     */
    private void resendOtp() {
        utils.showProgress(this);
        Retrofit retrofit = ApiClient.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);

        // Resending calls forgetPass with the phone number alone; no code or password is sent.
        apiService.forgetPass(otpPhone).enqueue(new OtpResendCallback(this));
    }

    /**
     * This method sends the new password entered by the user to the server
     */
    private void resetPassword() {
        utils.showProgress(this);
        newPassword = mEditTextNewPassword.getText().toString().trim();
        encodedNewPassword = utils.encrypt(newPassword);

        Retrofit retrofit = ApiClient.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);

        // The new password travels with the phone number only; the verified code is not part of
        // this request.
        apiService.newPassSave(otpPhone, encodedNewPassword).enqueue(new PasswordResetCallback(this));
    }

    /**
     * This method sends the otp entered by the user to the server for verification
     */
    private void verifyOtp() {
        utils.showProgress(this);
        otp = mPinViewOTP.getText().toString().trim();
        encodedOtp = utils.encrypt(otp);

        Retrofit retrofit = ApiClient.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);

        apiService.updatePass(otpPhone, encodedOtp).enqueue(new OtpVerifyCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reaching six characters sends the code for verification without pressing the button, and
        // each later edit that again leaves six characters sends it once more.
        if (mPinViewOTP.getText().toString().length() == 6) {
            if (utils.isNetworkAvailable(this)) {
                verifyOtp();
            } else {
                utils.showMessage(this,"No internet connection");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        smsReceiver.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The catcher's start and stop follow the activity's, so it is active only between onStart
        // and onStop.
        smsReceiver.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        smsReceiver.onStop();
    }

    /**
     * Returns the last 6 digit number found in the message, or an empty string
     */
    String extractOtp(String message) {
        // Word boundaries keep longer digit runs from matching, so "1234567" yields no match. With
        // several matches the last one wins, e.g. "code 111111 or 222222" gives "222222".
        Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
        Matcher matcher = pattern.matcher(message);
        String otp = "";
        while (matcher.find()) {
            otp = matcher.group(0);
        }
        return otp;
    }
}
