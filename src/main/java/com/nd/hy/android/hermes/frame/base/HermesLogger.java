package com.nd.hy.android.hermes.frame.base;

import android.util.Log;

/**
 * 日志输出
 */
public enum HermesLogger {

    D(1, "Normal"),
    E(2, "Error");

    /**
     * A logger prints only when its level is at least debugLevel. For example, 2 silences D and
     * keeps E, 0 lets both print, and Integer.MAX_VALUE (set by setDebug(null)) silences both.
     */
    public static int debugLevel = 0;

    private int level;
    private String tag;


    /**
     * @param logger 要调试的日志，null则全部不进行输出
     */
    public static void setDebug(HermesLogger logger) {
        if (logger == null) {
            debugLevel = Integer.MAX_VALUE;
        } else {
            debugLevel = logger.level;
        }
    }

    HermesLogger(int level, String tag) {
        this.level = level;
        this.tag = tag;
    }

    public void print(String msg) {
        if (level >= debugLevel) {
            Log.d(tag, msg);
        }
    }

    /**
     * target must be non-null, because its toString() is called.
     */
    public void print(Object target, String msg) {
        if (level >= debugLevel) {
            Log.d(tag, target.toString() + " " + msg);
        }
    }

    public void print(Throwable throwable) {
        if (level >= debugLevel) {
            Log.d(tag, throwable.toString());
        }
    }
}
