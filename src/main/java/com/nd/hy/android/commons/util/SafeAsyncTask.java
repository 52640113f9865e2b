/*
 * Runs call() on a new thread for each execute, logs any Exception it throws, then posts
 * onFinally() to the main thread.
 */
package com.nd.hy.android.commons.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * 在后台线程执行call()，之后在主线程执行onFinally()；call()的异常只记入日志
 */
public abstract class SafeAsyncTask<T> implements Callable<T> {

    public void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The value call() returns is not kept.
                    call();
                } catch (Exception e) {
                    Ln.e(e);
                }
                // onFinally is posted whether call() returned normally or threw an Exception.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onFinally();
                    }
                });
            }
        }).start();
    }

    protected void onFinally() throws RuntimeException {
    }
}
