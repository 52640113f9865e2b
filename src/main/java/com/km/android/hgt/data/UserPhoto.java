/*
 * Read-only result of a photo update: Jackson fills photo from the reply's URL key, and there is
 * no setter.
 */
package com.km.android.hgt.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 用户头像地址
 */
public class UserPhoto implements Serializable {


    @JsonProperty("URL")
    private String photo;

    public String getPhoto() {
        return photo;
    }
}
