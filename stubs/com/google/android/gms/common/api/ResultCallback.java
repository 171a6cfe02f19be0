package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services (not available here): receives a pending result.
 */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
