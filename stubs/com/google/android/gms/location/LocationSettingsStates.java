package com.google.android.gms.location;

/**
 * Stand-in for Google Play services (not available here): which location providers are usable.
 */
public class LocationSettingsStates {

    private final boolean gps;
    private final boolean network;

    LocationSettingsStates(boolean gps, boolean network) {
        this.gps = gps;
        this.network = network;
    }

    public boolean isGpsUsable() {
        return gps;
    }

    public boolean isNetworkLocationUsable() {
        return network;
    }
}
