/*
 * Stores a fetched profile for ProfileActivity and then requests attendance. On a true status,
 * eight fields are each decrypted and saved under a PRO_ session key, bindProfileData refreshes
 * the screen, and loadAttendanceStatus starts the next request. A connection failure still binds
 * whatever the session already holds. hideProgress is reached on every path.
 */
package com.bradeto.FinPro.activities;

import android.util.Log;

import com.bradeto.FinPro.model.ProfileResponse;
import com.bradeto.FinPro.model.UserProfile;

import app.data.local.prefs.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileUpdateCallback implements Callback<ProfileResponse> {

    final ProfileActivity activity;

    ProfileUpdateCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus().equals(true)) {
                UserProfile profileData = response.body().getRes();
                // Keys are written one by one, so if a decrypt throws midway, the earlier keys
                // keep their new values and the later ones keep their old ones.
                try {
                    SessionManager session = SessionManager.getInstance();
                    session.putString("PRO_FIRSTNAME", activity.commonUtils.decrypt(profileData.getFirstName()));
                    session.putString("PRO_LASTNAME", activity.commonUtils.decrypt(profileData.getLastName()));
                    session.putString("PRO_USERPHOTO", activity.commonUtils.decrypt(profileData.getProfile()));
                    session.putString("PRO_CONTACTNO", activity.commonUtils.decrypt(profileData.getContactNo()));
                    session.putString("PRO_EMPLOYEEID", activity.commonUtils.decrypt(profileData.getEmployeeId()));
                    session.putString("PRO_EMAILID", activity.commonUtils.decrypt(profileData.getEmail()));
                    session.putString("PRO_DEPARTMENTNAME", activity.commonUtils.decrypt(profileData.getDepartmentName()));
                    session.putString("PRO_DESIGNATION", activity.commonUtils.decrypt(profileData.getDesignation()));
                    activity.bindProfileData();
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.loadAttendanceStatus();
                    activity.commonUtils.hideProgress();
                    Log.e("Right", response.body().getMsg());
                    activity.commonUtils.hideProgress();
                    return;
                }
                activity.loadAttendanceStatus();
            } else {
                activity.commonUtils.showMessage(activity, "Somthing went wrong , try again");
                Log.e("Wrong", response.body().getMsg());
                activity.commonUtils.hideProgress();
            }
        }
        activity.commonUtils.hideProgress();
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        activity.commonUtils.showMessage(activity, "Not able to connect with server , pls try again after some time");
        if (t.getMessage() != null) // Log refuses a null message
        Log.e("Error", t.getMessage());
        // Binds from values stored by an earlier successful reply, if there was one.
        activity.bindProfileData();
        activity.commonUtils.hideProgress();
    }
}
