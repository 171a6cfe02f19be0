/*
 * Reacts to a location settings check started from a HomeFragment. Only status code 6, marked as
 * resolution required, is acted on: it opens the system resolution dialog from the fragment's
 * activity. Every other status code falls through the switch with no action.
 */
package com.bradeto.FinPro.fragment;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Result callback of {@link HomeFragment} to handle
 * the location settings result.
 */

class HomeLocationResultCallback implements ResultCallback<LocationSettingsResult> {
    final HomeFragment owner;

    HomeLocationResultCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(LocationSettingsResult result) {
        final Status status = result.getStatus();
        switch (status.getStatusCode()) {
            // resolution required
            case 6:
                try {
                    // 199 is the request code under which the resolution outcome is returned to
                    // the activity's result handling. If sending the intent fails, the exception
                    // is dropped and no dialog appears.
                    status.startResolutionForResult(owner.getActivity(), 199);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
        }
    }

}
