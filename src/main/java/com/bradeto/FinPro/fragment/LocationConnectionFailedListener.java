/*
 * Logs the error code when HomeFragment's GoogleApiClient fails to connect; no retry or other
 * recovery is attempted.
 */
package com.bradeto.FinPro.fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class LocationConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    private final HomeFragment fragment;

    LocationConnectionFailedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        fragment.logDebug("Location error "+  connectionResult.getErrorCode());
    }
}
