/*
 * Holds the application as a process-wide Context, set once at startup through init.
 */
package com.nd.hy.android.hermes.frame.base;

import android.app.Application;
import android.content.Context;

/**
 * 全局的Application Context
 */
public class AppContextUtil {

    /**
     * It is an Application, so holding it statically keeps no activity alive.
     */
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return context;
    }
}
