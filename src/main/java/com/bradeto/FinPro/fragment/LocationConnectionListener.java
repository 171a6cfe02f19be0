/*
 * Connection callbacks for HomeFragment's GoogleApiClient: a successful connection needs no
 * action, while a suspension asks for a reconnect.
 */
package com.bradeto.FinPro.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class LocationConnectionListener implements GoogleApiClient.ConnectionCallbacks {
    private final HomeFragment fragment;

    LocationConnectionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects the same apiClient instance whatever the suspension cause.
        fragment. apiClient.connect();
    }
}
