/*
 * Answers whether a network is connected by asking ConnectivityManager on every call. init must
 * first run with the application, because sContext starts out null.
 */
package com.nd.hy.android.commons.util.net;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：每次询问时从ConnectivityManager读取当前状态
 */
public class NetStateManager {
    /**
     * Holds the application, not an activity.
     */
    private static Context sContext;

    public static void init(Application application) {
        sContext = application;
    }

    /**
     * @param refresh 状态总是当场读取，此参数不影响结果
     * @return 是否有已连接的网络
     */
    public static boolean onNet(boolean refresh) {
        return onNet2();
    }

    public static boolean onNet2() {
        ConnectivityManager cm = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * 未注册监听，无需释放
     */
    public static void onExit(Context context) {
    }
}
