package com.bradeto.FinPro.fragment;

import android.os.Bundle;

/**
 * Nothing runs on connect. Work happens only on the int callback.
 */
class LocationConnectionListener implements com.google.android.gms.common.api.f.b_2 {
    private final HomeFragment fragment;

    LocationConnectionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Bundle bundle) {
    }

    @Override
    public void a(int cause) {
        // Called with any cause value. The cause itself is not checked.
        fragment. apiClient.a();
    }
}
