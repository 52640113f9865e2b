/*
 * Static queries on the running device and app: screen size class, orientation, version code,
 * label and pixel size, each read fresh from the Context.
 */
package com.nd.hy.android.commons.util.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 设备信息
 */
public class AndroidUtil {

    public static boolean isTabletDevice(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The size constants rise from small to xlarge, so large and xlarge screens both count as
        // tablets.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscapeOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package manager cannot find this package.
            return 0;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * @return {宽, 高}，单位像素
     */
    public static int[] getScreenDimention(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The values follow the current orientation, so width and height swap on rotation.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
