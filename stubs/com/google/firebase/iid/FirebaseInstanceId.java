package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase instance ids (Google's push service is not available here): the push
 * token is made on the device, once per run of the app.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * The token is never null here, whereas Firebase gives null until its token is ready.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
