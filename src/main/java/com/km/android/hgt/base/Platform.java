/*
 * Each constant names the pair of asset paths, API settings first and then app settings, that
 * Config loads; TEST and MOCK point to the same files, and isTest is true for every constant
 * except RELEASE.
 */
package com.km.android.hgt.base;

import android.content.Context;

public enum Platform {

    RELEASE("config/api_rel.json", "config/app.json"), TEST("config/api_test.json", "config/app.json"), MOCK(
            "config/api_test.json", "config/app.json");

    private String apiConfig;
    private String appConfig;

    private Platform(String apiConfig, String appConfig) {
        this.apiConfig = apiConfig;
        this.appConfig = appConfig;
    }

    public String getApiConfig() {
        return apiConfig;
    }

    public String getAppConfig() {
        return appConfig;
    }

    public boolean isTest() {
        return this != RELEASE ? true : false;
    }

    public void init(Context context) {
    }

}
