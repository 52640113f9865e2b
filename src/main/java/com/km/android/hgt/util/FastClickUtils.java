/*
 * Reports a click as too fast when it comes within 600 ms of the last accepted click. Only
 * accepted clicks update the single static timestamp, which all callers share.
 */
package com.km.android.hgt.util;

public class FastClickUtils {

    private static long mLastClickTime;

    public static boolean isFastDoubleClick() {
        boolean flag = true;
        long mCurTime = System.currentTimeMillis();
        long mTimeStamp = mCurTime - mLastClickTime;
        if (0 < mCurTime && mTimeStamp < 600) {
            flag = true;
        } else {
            mLastClickTime = System.currentTimeMillis();
            flag = false;
        }
        return flag;
    }
}
