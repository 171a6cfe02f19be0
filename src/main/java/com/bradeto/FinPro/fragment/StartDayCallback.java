package com.bradeto.FinPro.fragment;

import android.content.Intent;
import android.view.View;

import com.bradeto.FinPro.LocationSyncService;
import com.bradeto.FinPro.model.StartMeetingResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Runs when the start-day request returns. response.a().c() must be non-null, because equals(true)
 * is called on it.
 */
class StartDayCallback implements d_2<StartMeetingResponse> {
    private final HomeFragment fragment;

    StartDayCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<StartMeetingResponse> call, u<StartMeetingResponse> response) {
        if (response.a() != null) {
            if ((response.a().c()).equals(true)) {
                fragment. logDebug("Right "+response.a().b());
                fragment. logDebug("start_time "+ fragment.startTime);

                // Minutes are zero-padded, so 09:45 becomes "09.45", which parses to 9.45, and
                // 11:02 becomes 11.02. Hours and minutes are compared as one number against 10.31.
                String current_time = new SimpleDateFormat("HH.mm", fragment.locale).format(new Date());
                float time = Float.parseFloat(current_time);
                fragment.logDebug(" current_time "+ current_time +" Double "+time);
                if (time> 10.31) {
                    // late
                    fragment. mTextViewTimeStatus.setText(String.format("You are late today\nYour day starts from %s",
                            fragment.startTime));
                }
                else {
                    fragment. mTextViewTimeStatus.setText(String.format("Your day starts from %s",
                            fragment.startTime));
                }


                // The location fields are cleared only after a successful start. On the other
                // branch they keep their values.
                fragment.latitude="";
                fragment.longitude="";
                fragment.address="";
                fragment.latitudeApi="";
                fragment.longitudeApi="";
                fragment.addressApi="";
                // Starts the same service that EndDayCallback stops when the day ends
                // successfully.
                Intent locationIntent  = new Intent(fragment.activity, LocationSyncService.class);
                fragment.activity.startService(locationIntent);
                fragment. showSnackbar(fragment. sessionHelper.a((response.a().b())));
                // end day button visibility show
                fragment. mRelativeEndDay.setVisibility(View.VISIBLE);

                // start day button visibility gone
                fragment. mRelativeStartDay.setVisibility(View.GONE);


            } else {
               // A rejected start-day request is shown to the user as a day that has already
               // started.
               fragment. showSnackbar("Your day has started");
                fragment. logDebug("Wrong "+response.a().b());
            }
            fragment.sessionHelper.c();
        }
        fragment. sessionHelper.c();
    }

    @Override
    public void a(b_2<StartMeetingResponse> call, Throwable t) {
        fragment. showToast("Not able to connect with server , pls try again after some time");
        fragment. logDebug("Error "+t.getMessage());
        fragment.sessionHelper.c();
    }
}
