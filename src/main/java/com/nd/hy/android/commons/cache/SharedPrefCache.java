/*
 * Each value is stored as Gson JSON under String.valueOf(key), and its put time in milliseconds
 * under key plus TIME_SUFFIX. get parses the JSON back into mClazz, and put and remove return the
 * previous value.
 */
package com.nd.hy.android.commons.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 以JSON保存在SharedPreferences中的缓存，每个值旁记下放入的时间
 */
public class SharedPrefCache<K, V> implements ICache<K, V> {
    private static final String TIME_SUFFIX = "#time";

    private final SharedPreferences mPrefs;
    private final Class<V> mClazz;
    private final Gson mGson = new Gson();

    public SharedPrefCache(Context context, String name, Class<V> clazz) {
        mPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        mClazz = clazz;
    }

    @Override
    public void clear() {
        // Wipes every entry of this preferences file, timestamps included.
        mPrefs.edit().clear().commit();
    }

    @Override
    public V get(K key) {
        String json = mPrefs.getString(String.valueOf(key), null);
        return json == null ? null : mGson.fromJson(json, mClazz);
    }

    @Override
    public V put(K key, V value) {
        V old = get(key);
        // The value and its timestamp are written in one commit, which writes synchronously.
        mPrefs.edit().putString(String.valueOf(key), mGson.toJson(value))
                .putLong(key + TIME_SUFFIX, System.currentTimeMillis()).commit();
        return old;
    }

    /**
     * @param time 有效时长（毫秒），放入超过该时长或不存在即为过期
     */
    @Override
    public boolean isOutOfDate(K key, long time) {
        if (!mPrefs.contains(String.valueOf(key))) {
            return true;
        }
        // E.g. with time 60000, a value put 61000 ms ago gives true and one put 60000 ms ago gives
        // false; a missing timestamp counts as 0, so the entry is out of date.
        return System.currentTimeMillis() - mPrefs.getLong(key + TIME_SUFFIX, 0) > time;
    }

    @Override
    public V remove(K key) {
        V old = get(key);
        mPrefs.edit().remove(String.valueOf(key)).remove(key + TIME_SUFFIX).commit();
        return old;
    }
}
