/*
 * Reacts to a location-settings check on the main screen. On success it does nothing. When the
 * settings can be fixed by the user, it opens the system dialog for that, and when they cannot be
 * changed, it shows a toast.
 */
package com.bradeto.FinPro.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

class LocationSettingsResultCallback implements ResultCallback<LocationSettingsResult> {

    final MainActivity activity;

    LocationSettingsResultCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                break;
            // The outcome of the dialog returns to the activity's onActivityResult with request
            // code 199. A failure to start the dialog is swallowed, so the user sees nothing.
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied.
                // But could be fixed by showing the user a dialog.
                try {
                    // Show the dialog that lets the user change the settings.
                    status.startResolutionForResult(activity, 199);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                activity.utils.showToast(activity, "Setting change not allowed");
                break;
            // Any other status code is ignored.
            default:
                break;
        }
    }
}
