/*
 * Runs the framework's start-up and shutdown steps for an application. onCreate stores the
 * application as the shared context, hands the RequestManager to the action handler, starts
 * network listening and initializes ActiveAndroid. exit undoes these in turn and then ends the
 * process.
 */
package com.nd.hy.android.hermes.frame;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.nd.hy.android.commons.util.net.NetStateManager;
import com.nd.hy.android.hermes.frame.action.ActionHandler;
import com.nd.hy.android.hermes.frame.base.AppContextUtil;
import com.nd.hy.android.hermes.frame.base.PageManager;
import com.nd.hy.android.hermes.frame.service.RequestManager;

/**
 * 应用初始化化
 */
public class AppDelegate {

    public void onCreate(Application application, RequestManager requestManager) {
        AppContextUtil.init(application);
        ActionHandler.INSTANCE.init(requestManager);
        //添加网络监听服务
        NetStateManager.init(application);
        ActiveAndroid.initialize(application);
    }

    public void exit() {
        ActiveAndroid.dispose();
        // This reads the context stored by AppContextUtil.init in onCreate, so exit expects
        // onCreate to have run first.
        NetStateManager.onExit(AppContextUtil.getContext());
        PageManager.INSTANCE.destroy();
        //杀
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
