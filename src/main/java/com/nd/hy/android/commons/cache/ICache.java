package com.nd.hy.android.commons.cache;

/**
 * <code>ICache</code>缓存接口
 */
public interface ICache<K, V> {
    /**
     * 清除所有的缓存
     */
    public void clear();

    /**
     * 获取缓存
     * @param  key 缓存键
     * @return     缓存值
     */
    public V get(K key);

    /**
     * 放入缓存
     * @param  key   缓存键
     * @param  value 缓存值
     * @return       被替换的值
     */
    public V put(K key, V value);

    /**
     * 查看缓存是否过期
     * @param  key  缓存键
     * @param  time 时间
     * @return      true：过期，false：未过期
     */
    public boolean isOutOfDate(K key, long time);

    /**
     * 删除缓存
     * @param  key 缓存键
     * @return     被删除的缓存
     */
    public V remove(K key);

}
