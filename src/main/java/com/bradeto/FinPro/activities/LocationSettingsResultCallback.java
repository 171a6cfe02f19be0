package com.bradeto.FinPro.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Acts on MainActivity's location settings check. It prompts the user when the settings can be
 * fixed and toasts when they cannot be changed.
 */
class LocationSettingsResultCallback implements com.google.android.gms.common.api.j<com.google.android.gms.location.g> {

    final MainActivity activity;

    LocationSettingsResultCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(com.google.android.gms.location.g locationSettingsResult) {
        final Status status = locationSettingsResult.e();
        locationSettingsResult.r();
        // SUCCESS and any unlisted code need no action, so only the two codes below do anything.
        switch (status.r()) {
            case CommonStatusCodes.SUCCESS:
                break;
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied.
                // But could be fixed by showing the user a dialog.
                try {
                    // Show the dialog that lets the user change the settings.
                    status.a(activity, 199);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            // These settings cannot be fixed through a dialog, so the user is only told.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                activity.utils.showToast(activity, "Setting change not allowed");
                break;
            default:
                break;
        }
    }
}
