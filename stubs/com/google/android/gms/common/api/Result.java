package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services (not available here): a result that carries a status.
 */
public interface Result {
    Status getStatus();
}
