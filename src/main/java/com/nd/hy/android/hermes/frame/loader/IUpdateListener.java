/*
 * A single-method callback that hands a loader's updated data to its listener.
 */
package com.nd.hy.android.hermes.frame.loader;

/**
 * 加载器数据更新的回调
 */
public interface IUpdateListener<T> {

    void onUpdate(T data);
}
