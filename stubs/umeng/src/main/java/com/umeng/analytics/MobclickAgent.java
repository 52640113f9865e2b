// Stand-in for the analytics SDK: no network; online parameters are the ones set through setConfigParam.
package com.umeng.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, String> params = new HashMap<String, String>();
    private static UmengOnlineConfigureListener listener;

    /**
     * Sets one online parameter; a null value removes it.
     */
    public static void setConfigParam(String name, String value) {
        if (value == null) {
            params.remove(name);
        } else {
            params.put(name, value);
        }
    }

    /**
     * Empty here; the real SDK uses this to turn on its own logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Hands the parameters, on the main thread, to the listener set by then.
     */
    public static void updateOnlineConfig(Context context) {
        final JSONObject data = new JSONObject(params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDataReceived(data);
                }
            }
        });
    }

    public static void setOnlineConfigureListener(UmengOnlineConfigureListener l) {
        listener = l;
    }

    /**
     * Empty here; the real SDK records the start of a session.
     */
    public static void onResume(Context context) {
    }

    public static String getConfigParams(Context context, String name) {
        return params.get(name);
    }
}
