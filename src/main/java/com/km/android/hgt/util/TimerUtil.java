/*
 * Date arithmetic in whole calendar days, using the device's default time zone.
 */
package com.km.android.hgt.util;

import java.util.Calendar;
import java.util.Date;

public class TimerUtil {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Calendar days from start's day to end's day, e.g. 23:59 to 00:01 of the next day is 1;
     * negative when end's day is earlier.
     */
    public static int getSubDay(Date start, Date end) {
        // Rounding absorbs days of 23 or 25 hours at a daylight saving change, e.g. 23 h / 24 h =
        // 0.96, which rounds to 1.
        return (int) Math.round((dayStart(end) - dayStart(start)) / (double) DAY_MILLIS);
    }

    /**
     * Returns local midnight of the date's day, in milliseconds.
     */
    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
