/*
 * Base Application that runs AppDelegate's start-up with the subclass's RequestManager when the
 * app is created. It also offers a static exit path that calls the subclass's beforeExit hook
 * before AppDelegate.exit.
 */
package com.nd.hy.android.hermes.frame;

import android.app.Application;
import android.content.Context;

import com.nd.hy.android.hermes.frame.base.AppContextUtil;
import com.nd.hy.android.hermes.frame.service.RequestManager;

/**
 * 建议业务层的app对象集成此类
 */
public abstract class HermesApp extends Application {

    private static AppDelegate appDelegate = new AppDelegate();

    @Override
    public void onCreate() {
        super.onCreate();
        appDelegate.onCreate(this, getRequestManager());
    }

    /**
     * 获取业务方的RequestManager，用于处理业务类型的请求
     */
    protected abstract RequestManager getRequestManager();

    public static void exitApp() {
        Context context = AppContextUtil.getContext();
        // The hook runs only when the shared context is a HermesApp; otherwise exit goes ahead
        // without it.
        if (context instanceof HermesApp) {
            ((HermesApp) context).beforeExit();
        }
        appDelegate.exit();
    }

    protected abstract void beforeExit();

}
