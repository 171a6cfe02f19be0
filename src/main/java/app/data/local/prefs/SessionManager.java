package app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session store: the logged-in user's values (ids, names, profile) kept in shared preferences.
 * init binds it to the application; every screen reads it through getInstance().
 */
public class SessionManager {

    private static SessionManager instance;

    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("SESSION", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SessionManager(context);
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
