package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for Google Play services (not available here): receives position updates.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
