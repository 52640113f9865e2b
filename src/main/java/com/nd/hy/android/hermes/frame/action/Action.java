package com.nd.hy.android.hermes.frame.action;

/**
 * 一个后台执行的请求
 */
public interface Action<T> {

    /**
     * Runs off the main thread. The result goes to RequestCallback.onSuccess, an exception to onFail.
     */
    T execute() throws Exception;
}
