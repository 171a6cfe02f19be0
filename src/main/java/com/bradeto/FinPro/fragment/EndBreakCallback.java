package com.bradeto.FinPro.fragment;

import android.view.View;

import com.bradeto.FinPro.model.StartMeetingResponse;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Handles the end-break reply. On success the message goes to sessionHelper.a(activity, …) instead
 * of showSnackbar.
 */
class EndBreakCallback implements d_2<StartMeetingResponse> {
    private final HomeFragment fragment;

    EndBreakCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<StartMeetingResponse> call, u<StartMeetingResponse> response) {
        if (response.a() != null) {
            if ((response.a().c()).equals(true)) {
                fragment. logDebug("Right "+ response.a().b());
                fragment. logDebug("EndTime "+ fragment.breakEndTime);
                fragment. sessionHelper.a(fragment. activity, fragment. sessionHelper.a((response.a().b())));
                fragment.latitude="";
                fragment.longitude="";
                fragment.address="";
                fragment.latitudeApi="";
                fragment.longitudeApi="";
                fragment.addressApi="";
                // Only the end-break row is hidden. The visibility of the start-break row is left
                // unchanged here.
                fragment. mRelativeEndBreak.setVisibility(View.GONE);
            } else {
                // A rejected request leaves the location fields and both rows untouched.
                fragment. showSnackbar(fragment. sessionHelper.a(response.a().b()));

                fragment. logDebug("Wrong End break "+fragment. sessionHelper.a((response.a().b())));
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
