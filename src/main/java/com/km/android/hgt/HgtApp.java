/*
 * Application entry point for the framework: on creation it stores itself in a static field,
 * registers RetrofitErrConverter with ActionHandler, then sets up image loading and Config, and it
 * hands the framework a shared request manager from AppRequestService.
 */
package com.km.android.hgt;

import android.app.Application;

import com.km.android.hgt.base.AppRequestService;
import com.km.android.hgt.base.Config;
import com.km.android.hgt.service.api.RetrofitErrConverter;
import com.km.android.hgt.util.ImageLoaderOptions;
import com.nd.hy.android.hermes.frame.HermesApp;
import com.nd.hy.android.hermes.frame.action.ActionHandler;
import com.nd.hy.android.hermes.frame.service.RequestManager;

import java.io.File;

public class HgtApp extends HermesApp {
    /**
     * App的Timer超时时间
     */
    public static final int TIMER_TIME_OUT = 90 * 1000;
    public static boolean mShowedUpdateDialog = false;
    private static Application application;

    /**
     * Returns null until onCreate has run.
     */
    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ActionHandler.INSTANCE.registerExceptionConverter(new RetrofitErrConverter());

        ImageLoaderOptions.init(this);

        // The path passed ends with a file separator, so Config can append file names to it
        // directly.
        Config.init(this, getCacheDir().getPath() + File.separator);
    }

    @Override
    protected RequestManager getRequestManager() {
        return AppRequestService.getRequestManager(this);
    }

    @Override
    protected void beforeExit() {
    }
}
