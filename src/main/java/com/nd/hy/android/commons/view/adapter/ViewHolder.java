package com.nd.hy.android.commons.view.adapter;

import android.view.View;

/**
 * 列表行的ViewHolder：onBindView在行创建时调用一次，populateView在每次绑定数据时调用
 */
public interface ViewHolder<T> {
    void onBindView(View view);

    /**
     * Runs on every getView, including when a row that showed another item is reused.
     */
    void populateView(int position, T item);
}
