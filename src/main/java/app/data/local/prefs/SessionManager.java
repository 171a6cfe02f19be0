/*
 * Keeps strings, and lists of strings joined by line breaks, in one private preferences file named
 * SESSION. A single process-wide instance holds that file: init creates it, and getInstance
 * returns null until init has run. A list is stored as one string, so getList and addToList read
 * and rewrite the whole value on each call.
 */
package app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The session store: the logged-in user's values (ids, names, profile) and the lists the admin keeps
 * (departments, designations, roles, circulars, employees) in shared preferences. init binds it to
 * the application; every screen reads it through getInstance().
 */
public class SessionManager {

    private static SessionManager instance;

    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        // The application context is used, so the instance can outlive whichever activity or
        // service called init.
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
        // apply writes to disk in the background, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    /** The values kept in the list under the key, oldest first. */
    public List<String> getList(String key) {
        String values = getString(key);
        // split drops trailing empty entries, so "a" followed by two line breaks reads back as the
        // single entry a.
        return values == null || values.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(values.split("\n")));
    }

    public void addToList(String key, String value) {
        List<String> values = getList(key);
        // A line break separates entries, so breaks inside the value become spaces: adding "c", a
        // break and "d" to the list a, b stores three entries, the last being "c d".
        values.add(value.replace('\n', ' '));
        putString(key, TextUtils.join("\n", values));
    }
}
