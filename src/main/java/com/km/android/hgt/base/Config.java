/*
 * Static holder for API and app settings: init stores the cache path, then Gson parses two JSON
 * assets chosen by the platform straight into these static fields, and API_URL is copied from
 * RAW_API.
 */
package com.km.android.hgt.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nd.hy.android.hermes.frame.base.AppContextUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Config {

    public static Platform platform = Platform.RELEASE;

    public static String API_URL;

    public static String CLIENT_ID;

    public static String APP_ID;

    public static String SOLUTION;

    public static String CACHE_PATH;

    public static String PLAT_CODE;

    public static String RAW_API;

    public static String INDEX_BOTTOM_TITLE;

    public static String INDEX_BOTTOM_TIP;

    public static String ABOUT_CONTENT;

    public static String ABOUT_BOTTOM_TITLE;

    public static String ABOUT_BOTTOM_TIP;

    public static void init(Context context, String cachePath) {
        Config.platform.init(context);
        Config.CACHE_PATH = cachePath;
        try {
            // Any failure here is printed and swallowed; if loading throws, API_URL is left
            // unassigned.
            loadConfigs();

            API_URL = Config.RAW_API;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadConfigs() throws IOException {
        // The app file is read second, so it overrides any key that both files set.
        initApiConfig(AppContextUtil.getContext().getAssets().open(Config.platform.getApiConfig()), Config.class);
        initApiConfig(AppContextUtil.getContext().getAssets().open(Config.platform.getAppConfig()), Config.class);
    }

    private static void initApiConfig(InputStream is, Class clazz) {
        InputStreamReader isr = new InputStreamReader(is);
        // Called with no modifiers, this drops Gson's default exclusion of static fields, so
        // fromJson writes into Config's statics and the instance it returns can be discarded.
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers().create();
        gson.fromJson(isr, clazz);
        try {
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
