/*
 * Persists the logged-in UserInfo and, separately, its account name in two SharedPrefCache stores;
 * saveUser writes both, and the getters read them back across app restarts.
 */
package com.km.android.hgt.auth;

import com.km.android.hgt.data.UserInfo;
import com.nd.hy.android.commons.cache.SharedPrefCache;
import com.nd.hy.android.hermes.frame.base.AppContextUtil;

/**
 * 登录缓存
 * 
 */
public class LoginCache {
    private static final String CACHE_NAME = "kmhgt_login_cache";
    private static final String UNAME_CACHE_NAME = "kmhgt_username_cache";
    private static final String KEY_LOGIN_USER = "login_user_cache";
    private static final String KEY_LOGIN_USERNAME = "login_username_cache";

    /**
     * Both caches are created when the class loads, using the context AppContextUtil holds at that
     * moment.
     */
    private static final SharedPrefCache<String, UserInfo> loginCache = new SharedPrefCache<String, UserInfo>(
            AppContextUtil.getContext(), CACHE_NAME, UserInfo.class);
    private static final SharedPrefCache<String, String> lastUserNameCache = new SharedPrefCache<String, String>(
            AppContextUtil.getContext(), UNAME_CACHE_NAME, String.class);

    public static void saveUser(UserInfo userInfo) {
        // Removing first means saveUser(null) clears the stored user while keeping the saved
        // account name, so getLastUserName still returns it after logout.
        loginCache.remove(KEY_LOGIN_USER);
        if (userInfo != null) {
            loginCache.put(KEY_LOGIN_USER, userInfo);
            lastUserNameCache.put(KEY_LOGIN_USERNAME, userInfo.getAccount());
        }
    }

    public static UserInfo getLastUser() {
        return loginCache.get(KEY_LOGIN_USER);
    }

    public static String getLastUserName() {
        return lastUserNameCache.get(KEY_LOGIN_USERNAME);
    }

}
