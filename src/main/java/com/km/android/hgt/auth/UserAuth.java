/*
 * Singleton holding the current user, client key and access token: the user is kept both in memory
 * and in LoginCache, while the key and the token live only in memory.
 */
package com.km.android.hgt.auth;

import com.km.android.hgt.data.UserInfo;

public enum UserAuth {

    /**
     * 用户认证单例
     */
    INSTANCE;

    /**
     * 当前用户
     */
    private UserInfo userInfo;

    /**
     * @return true：用户已登录，false：用户未登录
     */
    public boolean isUserLogin() {
        // Reads the persisted cache rather than the in-memory field, so login state survives
        // restarts and ends as soon as setUserInfo(null) clears the cache.
        UserInfo userInfo = LoginCache.getLastUser();

        return userInfo != null;
    }

    /**
     * 设置UserInfo，同时保存到登录缓存
     * 
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // The key stored on the user is whatever setClientKey set last, so call setClientKey
            // first or a null key is saved.
            userInfo.setClientKey(clientKey);
        }
        LoginCache.saveUser(userInfo);
        this.userInfo = userInfo;
    }

    /**
     * 获取上一次登录的用户, 即使退出登录或者重新启动APP也能获取 <br/>
     * 如果需要获取当前用户使用 {@link #getCurrentUser()} <br/>
     * 
     * @return 返回上一次登录的用户
     */
    public UserInfo getLastUser() {
        return LoginCache.getLastUser();
    }

    /**
     * 获取当前用户
     * 
     * @return
     */
    public UserInfo getCurrentUser() {
        // Falls back to the cache when nothing is in memory; after setUserInfo(null) both are
        // empty and null is returned.
        if (userInfo == null) {
            userInfo = getLastUser();
        }
        return userInfo;
    }

    /**
     * @return 当前用户的uid
     */
    public long getCurrentUserID() {
        UserInfo user = getCurrentUser();
        return user == null ? 0 : user.getUid();
    }

    /**
     * 游客用户：暂时是定义为没有登录的用户
     * 
     * @return true: 游客，false：非游客
     */
    public boolean isVisitor() {
        return !isUserLogin();
    }

    private String clientKey;

    public void setClientKey(String key) {
        this.clientKey = key;
    }

    /** 用户验证密匙 **/
    public String getClientKey() {
        return clientKey;
    }

    private String accessToken;

    public String getLastClientKey() {
        UserInfo userInfo = getLastUser();
        return userInfo == null ? null : userInfo.getClientKey();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getLastUserAccount() {
        return LoginCache.getLastUserName();
    }
}
