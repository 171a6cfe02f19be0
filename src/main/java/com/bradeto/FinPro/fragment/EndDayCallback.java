/*
 * Handles the end-day response for HomeFragment. On a true status it shows the decrypted message,
 * clears the location fields and hides the end-day, start-break and end-break controls. It then
 * writes the closing status text, stops LocationSyncService and calls activity.markAttendance().
 * Any other status shows a fixed "day has ended" notice rather than the server text. Progress is
 * hidden on every path, including a missing body and network failure.
 */
package com.bradeto.FinPro.fragment;

import android.content.Intent;
import android.view.View;

import com.bradeto.FinPro.LocationSyncService;
import com.bradeto.FinPro.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EndDayCallback implements Callback<ApiResponse> {
    private final HomeFragment fragment;

    EndDayCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null) {
            if ((response.body().getStatus()).equals(true)) {
                fragment. showSnackbar(fragment. sessionHelper.decrypt(response.body().getMsg()));

                fragment. latitude=null;
                fragment.longitude=null;
                fragment.address="";
                fragment.latitude_api=null;
                fragment.longitude_api=null;
                fragment.address_api=null;
                fragment.logDebug("Right "+response.body().getMsg());
                fragment. logDebug("EndTime "+ fragment.day_start_time);

                fragment. mRelativeEndDay.setVisibility(View.GONE);
                fragment. mRelativeEndBreak.setVisibility(View.GONE);
                fragment. mRelativeStartBreak.setVisibility(View.GONE);


               // The closing time shown is day_start_time, the same value logged above as EndTime.
               fragment. mTextViewTimeStatus.setText(String.format("Your day has ends to %s", fragment.day_start_time));

                // Stops the LocationSyncService that StartDayCallback starts once the day begins.
                Intent locationService = new Intent(fragment.activity, LocationSyncService.class);
                fragment.activity.stopService(locationService);
                fragment.activity.markAttendance();
            } else {
               fragment. showSnackbar("Your day has ended");
                // The server message is logged here without decrypting it.
                fragment. logDebug("Wrong "+response.body().getMsg());
            }
            fragment.sessionHelper.hideProgress();
        }
        fragment. sessionHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        fragment.showToast("Not able to connect with server , pls try again after some time");
        fragment.logDebug("Error "+t.getMessage());
        fragment.sessionHelper.hideProgress();
    }
}
