package com.bradeto.FinPro.fragment;

import android.content.Intent;
import android.view.View;

import com.bradeto.FinPro.LocationSyncService;
import com.bradeto.FinPro.model.ApiResponse;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Handles the end-day reply. On success the UI ends up with no day or break controls visible.
 */
class EndDayCallback implements d_2<ApiResponse> {
    private final HomeFragment fragment;

    EndDayCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<ApiResponse> call, u<ApiResponse> response) {
        if (response.a() != null) {
            if ((response.a().b()).equals(true)) {
                fragment. showSnackbar(fragment. sessionHelper.a(response.a().a()));

                fragment. latitude="";
                fragment.longitude="";
                fragment.address="";
                fragment.latitudeApi="";
                fragment.longitudeApi="";
                fragment.addressApi="";
                fragment.logDebug("Right "+response.a().a());
                fragment. logDebug("EndTime "+ fragment.dayStartTime);

                // The end-day row and both break rows are hidden, so no break can be started after
                // the day ends.
                fragment. mRelativeEndDay.setVisibility(View.GONE);
                fragment. mRelativeEndBreak.setVisibility(View.GONE);
                fragment. mRelativeStartBreak.setVisibility(View.GONE);


               fragment. mTextViewTimeStatus.setText(String.format("Your day has ends to %s", fragment.dayStartTime));

                // Stops the location service that StartDayCallback started. The intent targets the
                // same class.
                Intent locationService = new Intent(fragment.activity, LocationSyncService.class);
                fragment.activity.stopService(locationService);
            } else {
               // A rejected end-day request is shown to the user as a day that has already ended.
               fragment. showSnackbar("Your day has ended");
                fragment. logDebug("Wrong "+response.a().a());
            }
            fragment.sessionHelper.c();
        }
        fragment. sessionHelper.c();
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        fragment.showToast("Not able to connect with server , pls try again after some time");
        fragment.logDebug("Error "+t.getMessage());
        fragment.sessionHelper.c();
    }
}
