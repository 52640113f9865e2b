/*
 * Sends debug and error logs to Android's Log, all under one tag.
 */
package com.nd.hy.android.commons.util;

import android.util.Log;

/**
 * 日志输出
 */
public class Ln {
    private static final String TAG = "Ln";

    public static void d(String msg) {
        // A null message is logged as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }
}
