// Stand-in for the push SDK: no push server here, so it only keeps the notification setting.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    boolean mergeNotification;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    /**
     * Empty here; the real SDK registers the device for push.
     */
    public void enable() {
    }

    public void setMergeNotificaiton(boolean merge) {
        mergeNotification = merge;
    }
}
