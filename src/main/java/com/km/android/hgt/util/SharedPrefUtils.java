/*
 * The same cache as SharedPrefCache with the same constructor, adding nothing of its own.
 */
package com.km.android.hgt.util;

import android.content.Context;

import com.nd.hy.android.commons.cache.SharedPrefCache;

public class SharedPrefUtils<K, V> extends SharedPrefCache<K, V> {

    public SharedPrefUtils(Context context, String name, Class<V> clazz) {
        super(context, name, clazz);
    }
}
