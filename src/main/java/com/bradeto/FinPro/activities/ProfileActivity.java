/*
 * Profile screen for the logged-in user. onCreate binds the views and wires the toolbar's back
 * icon, the edit menu and a click on the photo. It also records the user id and the current time.
 * Each onResume then requests the profile from the server when the network is available. Otherwise
 * it fills the views straight from the PRO_ values kept in SessionManager and shows a
 * no-connection message. loadAttendanceStatus sends the encrypted date to the getTime endpoint and
 * hands the answer to ProfileAttendanceCallback.
 */
package com.bradeto.FinPro.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.data.local.prefs.SessionManager;
import com.bumptech.glide.Glide;

public class ProfileActivity extends AppCompatActivity
{

    ImageView mImageViewProfile;

    TextView mTextViewFullName;

    TextView mTextViewDesignation;

    TextView mTextViewEmployeeId;

    TextView mTextViewEmailId;

    TextView mTextViewContact;

    ImageView mImageViewCall;

    android.support.v7.widget.Toolbar mToolbar;

    TextView mTextViewAttendenceStatus;

    RelativeLayout mRelativeAttendenceStatus;

    View mView;

    RelativeLayout mRelativeMain;
    String photoUrl;
    String firstName;
    String lastName;
    String contactNo;
    String employeeId;
    String emailId;
    String designation;
    String departmentName;
    String userId;
    AppUtils commonUtils;
    Date currentDate;
    SimpleDateFormat dateFormat;
    String emptyText = "";
    String encryptedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Binding must follow setContentView because the view lookups search the inflated layout.
        // It must come before the toolbar calls below, which use fields it fills.
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_white_24dp);
        mToolbar.setNavigationOnClickListener(new ProfileBackClickListener(this));
        mToolbar.inflateMenu(R.menu.profile_edit);

        mToolbar.setOnMenuItemClickListener(new ProfileEditMenuListener(this));

        commonUtils = new AppUtils();
        // The time is taken only once, here, so loadAttendanceStatus sends the creation date even
        // if it is called later, for instance after midnight.
        currentDate = Calendar.getInstance().getTime();
        userId = SessionManager.getInstance().getString("user_id");

        mImageViewProfile.setOnClickListener(new ProfilePictureClickListener(this));
    }

    final void loadAttendanceStatus()
    {
        // The date goes out as yyyy-MM-dd in the device locale, for example "2021-03-05", and is
        // encrypted before sending. A null from encrypt stops the request and shows a toast
        // instead.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateToSend = dateFormat.format(currentDate);
        encryptedDate = commonUtils.encrypt(dateToSend);

        if(encryptedDate != null)
        {
            ApiClient.getRetrofit().create(ApiService.class)
                    .getTime(userId, encryptedDate)
                    .enqueue(new ProfileAttendanceCallback(this));
        }

        else
        {
            commonUtils.showToast(this, "Somthing went wrong");

        }
    }

    private void loadProfileFromServer()
    {
        commonUtils.showProgress(this);

        // enqueue runs the request off the main thread and returns at once. ProfileUpdateCallback
        // receives the result later.
        ApiClient.getRetrofit().create(ApiService.class).viewProfile(userId).enqueue(new ProfileUpdateCallback(this));
    }

    public void bindProfileData()
    {

        // Values come from the session store, so the screen shows the last values stored under
        // these keys. A null value would print as "null" in the formatted texts below.
        firstName = SessionManager.getInstance().getString("PRO_FIRSTNAME");
        lastName = SessionManager.getInstance().getString("PRO_LASTNAME");
        photoUrl = SessionManager.getInstance().getString("PRO_USERPHOTO");
        contactNo = SessionManager.getInstance().getString("PRO_CONTACTNO");
        employeeId = SessionManager.getInstance().getString("PRO_EMPLOYEEID");
        emailId = SessionManager.getInstance().getString("PRO_EMAILID");
        departmentName = SessionManager.getInstance().getString("PRO_DEPARTMENTNAME");
        designation = SessionManager.getInstance().getString("PRO_DESIGNATION");

        mView.setVisibility(View.VISIBLE);

        mImageViewCall.setVisibility(View.VISIBLE);

        mTextViewFullName.setText(String.format("%s %s", firstName, lastName));

        mTextViewDesignation.setText(String.format("%s - %s", departmentName, designation));

        mTextViewEmployeeId.setText(String.format("Employee Id : %s", employeeId));

        mTextViewEmailId.setText(emailId);

        mTextViewContact.setText(contactNo);

        Glide.with(this).load(photoUrl).into(mImageViewProfile);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if(commonUtils.isNetworkAvailable(ProfileActivity.this))
        {
            loadProfileFromServer();
        }

        else
        {
            bindProfileData();

            commonUtils.showMessage(this, "No internet connection");
        }
   }

}
