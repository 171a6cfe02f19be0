/*
 * Reuses UserSession's logged-in flag under its own preferences file, ADMIN_SESSION, so admin and
 * employee logins are stored apart.
 */
package com.bradeto.FinPro;

import android.content.Context;

/**
 * Whether an admin is logged in; kept apart from the employee's session.
 */
public class AdminSession extends UserSession {

    public AdminSession(Context context) {
        super(context, "ADMIN_SESSION");
    }
}
