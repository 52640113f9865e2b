/*
 * Reads device details from Android system services; here that is only the Wi-Fi MAC address.
 */
package com.km.android.hgt.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class DevInfoUtil {

    /**
     * MAC address from the Wi-Fi connection info, or null when there is none.
     */
    public static String getLocalMacAddress(Context context) {
        // The Wi-Fi service is looked up through the application context, not the context passed
        // in.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }
}
