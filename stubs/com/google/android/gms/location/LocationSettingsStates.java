package com.google.android.gms.location;

/**
 * Stand-in for Google Play services (not available here): which location providers are usable,
 * which the app reads without looking inside.
 */
public class LocationSettingsStates {
}
