/*
 * Handles the start-day response for HomeFragment. On a true status it labels the day late or on
 * time from the device clock and clears the location fields. It then starts LocationSyncService,
 * shows the decrypted message and swaps start-day for end-day. Finally it sets day_status to the
 * running marker "00:00:00", which PayloadCallback also tests, and calls markAttendance(). Any
 * other status shows a fixed "day has started" notice. Progress is hidden on every path.
 */
package com.bradeto.FinPro.fragment;

import android.content.Intent;
import android.view.View;

import com.bradeto.FinPro.LocationSyncService;
import com.bradeto.FinPro.model.StartMeetingResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StartDayCallback implements Callback<StartMeetingResponse> {
    private final HomeFragment fragment;

    StartDayCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StartMeetingResponse> call, Response<StartMeetingResponse> response) {
        if (response.body() != null) {
            if ((response.body().getStatus()).equals(true)) {
                fragment. logDebug("Right "+response.body().getMsg());
                fragment. logDebug("start_time "+ fragment.start_time);

                // Formats the device time as "HH.mm" and parses it as a number, so minutes become
                // a decimal fraction: "10.45" gives 10.45, which is late, and "09.50" gives 9.5,
                // which is on time. The locale used is the fragment's.
                String current_time = new SimpleDateFormat("HH.mm", fragment.locale).format(new Date());
                float time = Float.parseFloat(current_time);
                fragment.logDebug(" current_time "+ current_time +" Double "+time);
                // The result is compared against 10.31, so any time after 10:31 on the device
                // clock counts as late.
                if (time> 10.31) {
                    // late
                    fragment. mTextViewTimeStatus.setText(String.format("You are late today\nYour day starts from %s",
                            fragment.start_time));
                }
                else {
                    fragment. mTextViewTimeStatus.setText(String.format("Your day starts from %s",
                            fragment.start_time));
                }


                fragment.latitude=null;
                fragment.longitude=null;
                fragment.address="";
                fragment.latitude_api=null;
                fragment.longitude_api=null;
                fragment.address_api=null;
                // Starts the LocationSyncService that EndDayCallback stops.
                Intent locationIntent  = new Intent(fragment.activity, LocationSyncService.class);
                fragment.activity.startService(locationIntent);
                fragment. showSnackbar(fragment. sessionHelper.decrypt((response.body().getMsg())));
                // end day button visibility show
                fragment. mRelativeEndDay.setVisibility(View.VISIBLE);

                // start day button visibility gone
                fragment. mRelativeStartDay.setVisibility(View.GONE);
                // Marks the day as running with the same "00:00:00" value that PayloadCallback
                // treats as an open day.
                fragment.day_status = "00:00:00";
                fragment.activity.markAttendance();


            } else {
               // Shows a fixed notice instead of the server message, which is only logged, and
               // without decrypting it.
               fragment. showSnackbar("Your day has started");
                fragment. logDebug("Wrong "+response.body().getMsg());
            }
            fragment.sessionHelper.hideProgress();
        }
        fragment. sessionHelper.hideProgress();
    }

    @Override
    public void onFailure(Call<StartMeetingResponse> call, Throwable t) {
        // Network failure leaves the start-day control and the location fields untouched, so the
        // request can be made again.
        fragment. showToast("Not able to connect with server , pls try again after some time");
        fragment. logDebug("Error "+t.getMessage());
        fragment.sessionHelper.hideProgress();
    }
}
