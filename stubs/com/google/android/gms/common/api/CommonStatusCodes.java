package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services (not available here): the status codes the app reads.
 */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
}
