/*
 * Keeps one boolean in a private preferences file, USER_SESSION unless a subclass names another;
 * it reads as false until set, and logout only clears it.
 */
package com.bradeto.FinPro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether an employee is logged in, kept across starts so that the app resumes on the main screen.
 */
public class UserSession {

    private static final String KEY_LOGGED_IN = "logged_in";

    private final SharedPreferences preferences;

    public UserSession(Context context) {
        this(context, "USER_SESSION");
    }

    /**
     * Package-private so that subclasses here, such as AdminSession, can choose their own file.
     */
    UserSession(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public void logout() {
        setLoggedIn(false);
    }
}
