/*
 * getChecker builds a Checker for a context, and its listener must be set before check runs. check
 * reads only the Remote Config values already active and fetches nothing; isOlder and part compare
 * the two version names locally.
 */
package com.bradeto.FinPro.firebase;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The update check: compares the installed version with the latest one that the app's remote
 * values give ("latest_version") and, when the installed one is older, hands the store link
 * ("store_url") to its listener.
 */
public class FirebaseUpdateChecker {

    public static final String KEY_LATEST_VERSION = "latest_version";
    public static final String KEY_STORE_URL = "store_url";

    public interface UpdateListener {
        void onUpdateAvailable(String link);
    }

    public static Checker getChecker(Context context) {
        return new Checker(context);
    }

    public static class Checker {
        private final Context context;
        private UpdateListener listener;

        Checker(Context context) {
            this.context = context;
        }

        public void setListener(UpdateListener listener) {
            this.listener = listener;
        }

        public void check() {
            FirebaseRemoteConfig remote = FirebaseRemoteConfig.getInstance();
            String latest = remote.getString(KEY_LATEST_VERSION);
            String installed;
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Without the app's own package info there is nothing to compare, so the check
                // ends and the listener is not called.
                return;
            }
            if (listener != null && isOlder(installed, latest)) {
                listener.onUpdateAvailable(remote.getString(KEY_STORE_URL));
            }
        }
    }

    /** Compares dotted version numbers part by part, a missing part counting as 0; no latest version is never newer. */
    static boolean isOlder(String installed, String latest) {
        if (latest == null || latest.trim().isEmpty()) {
            return false;
        }
        String[] mine = installed.split("\\.");
        String[] theirs = latest.trim().split("\\.");
        // Installed 1.2 against latest 1.10 compares 1 with 1, then 2 with 10, and reports older;
        // 1.2 against 1.2.0 finds every part equal, the third counting as 0, and reports not
        // older.
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = part(mine, i);
            int b = part(theirs, i);
            if (a != b) {
                return a < b;
            }
        }
        return false;
    }

    /** The number that part i starts with, 0 when there is none. */
    private static int part(String[] parts, int i) {
        // The pattern cuts everything from the first non-digit on, so 3-beta gives 3 and beta
        // gives 0; a digit run too long for int makes parseInt throw.
        String digits = i < parts.length ? parts[i].replaceAll("[^0-9].*$", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
