package com.bradeto.FinPro.fragment;

/**
 * Only logs a failed connection. No retry is made here.
 */
class LocationConnectionFailedListener implements com.google.android.gms.common.api.f.c_2 {
    private final HomeFragment fragment;

    LocationConnectionFailedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.d.a.a.c.b_2 connectionResult) {
        // The text comes from connectionResult.r().
        fragment.logDebug("Location error "+  connectionResult.r());
    }
}
