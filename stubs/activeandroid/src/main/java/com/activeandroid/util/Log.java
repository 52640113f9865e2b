// Replacement for the ActiveAndroid library, written from this app's callers.
package com.activeandroid.util;

public final class Log {

    private static final String TAG = "ActiveAndroid";

    /**
     * Always logs here; ActiveAndroid's Log logs only when enabled.
     */
    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
