/*
 * First step of the forgot-password flow: the user enters a mobile number, and the submit button
 * gets a SendOtpClickListener. sendOtp shows progress, encrypts the trimmed number and posts it to
 * the forgetPass endpoint. The encrypted number is kept in a field because SentOtpResponseCallback
 * reads it to pass on to the next screen.
 */
package com.bradeto.FinPro.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

public class SentOtpForgotPasswordActivity extends AppCompatActivity
{
    EditText mEditTextMobileNo;

    Button mButtonSubmit;

    String mobileNo;
    String encryptedMobileNo;
    AppUtils commonUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sent_otp_forgot_password);

        ButterKnife.bind(this);

        commonUtils = new AppUtils();

        // Input goes through AppUtils.digitFilter and is capped at 10 characters by the length
        // filter, so an eleventh typed character is rejected.
        mEditTextMobileNo.setFilters(new InputFilter[]{AppUtils.digitFilter(), new InputFilter.LengthFilter(10)});

        mButtonSubmit.setOnClickListener(new SendOtpClickListener(this));
    }

    final void sendOtp()
    {
        commonUtils.showProgress(this);

        mobileNo = mEditTextMobileNo.getText().toString().trim();

        encryptedMobileNo = commonUtils.encrypt(mobileNo);

        commonUtils.log("SentOtpActivity", "Encrypt Phonne " + encryptedMobileNo);

        // When encrypt returns null, no request is made.
        if(encryptedMobileNo != null)
        {
            ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);

            apiService.forgetPass(encryptedMobileNo).enqueue(new SentOtpResponseCallback(this));
        }
    }
}
