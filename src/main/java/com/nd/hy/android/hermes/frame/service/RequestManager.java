/*
 * Runs submitted tasks on a fixed pool of three background threads.
 */
package com.nd.hy.android.hermes.frame.service;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 请求管理：在后台线程中执行请求
 */
public class RequestManager {

    /**
     * At most three tasks run at once, and the rest wait in order.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);

    protected RequestManager(Context context, Class<? extends RequestService> requestService) {
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
