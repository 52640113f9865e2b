/*
 * The logged-in user as the server returns it. It is a plain Serializable Jackson object, not an
 * ActiveAndroid model, so it lives only where a caller keeps it.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 登录用户
 */
public class UserInfo implements Serializable {

    @JsonProperty("UID")
    private long uid;
    @JsonProperty("ACCOUNT")
    private String account;
    @JsonProperty("PHOTO")
    private String photo;
    /**
     * Filled from the CKEY key; setClientKey lets the held value be replaced later.
     */
    @JsonProperty("CKEY")
    private String clientKey;

    public long getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
