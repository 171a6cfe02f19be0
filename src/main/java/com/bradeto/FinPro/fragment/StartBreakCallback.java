package com.bradeto.FinPro.fragment;

import android.view.View;

import com.bradeto.FinPro.model.StartMeetingResponse;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Handles the start-break reply. On success, the start-break row is swapped for the end-break row.
 */
class StartBreakCallback implements d_2<StartMeetingResponse> {
    private final HomeFragment fragment;

    StartBreakCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<StartMeetingResponse> call, u<StartMeetingResponse> response) {
        if (response.a() != null) {
            if ((response.a().c()).equals(true)) {
                fragment.logDebug("Right "+ response.a().b());
                fragment.logDebug("StartTime "+ fragment.breakStartTime);
                fragment. showSnackbar(fragment. sessionHelper.a((response.a().b())));
                // The location fields are cleared only on success. A rejected start leaves them as
                // they were.
                fragment.latitude="";
                fragment.longitude="";
                fragment.address="";
                fragment.latitudeApi="";
                fragment.longitudeApi="";
                fragment.addressApi="";
                fragment. mRelativeStartBreak.setVisibility(View.GONE);
                fragment. mRelativeEndBreak.setVisibility(View.VISIBLE);
            } else {
               // The message goes through sessionHelper.a on both branches before it is shown.
               fragment. showSnackbar(fragment. sessionHelper.a((response.a().b())));
                fragment.logDebug("Startbreak "+fragment.sessionHelper.a((response.a().b())));
            }
            fragment.sessionHelper.c();
        }
        fragment. sessionHelper.c();
    }

    @Override
    public void a(b_2<StartMeetingResponse> call, Throwable t) {
        fragment.showToast("Not able to connect with server , pls try again after some time");
        fragment.logDebug("Error "+t.getMessage());
        fragment.sessionHelper.c();
    }
}
