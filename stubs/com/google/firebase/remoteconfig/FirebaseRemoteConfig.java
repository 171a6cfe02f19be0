package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config (Google's service is not available here). The app owner's
 * remote values are held as settings: the value of key k is the system property
 * "firebase.remote.k", and an unset value is empty.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return System.getProperty("firebase.remote." + key, "");
    }
}
