/*
 * Tracks open activities so that all of them can be finished at once.
 */
package com.nd.hy.android.hermes.frame.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的页面管理
 */
public enum PageManager {
    INSTANCE;

    private List<Activity> pages = new ArrayList<Activity>();

    public void add(Activity activity) {
        pages.add(activity);
    }

    public void remove(Activity activity) {
        pages.remove(activity);
    }

    /**
     * Finishes every open page.
     */
    public void destroy() {
        // Iterates a copy, so remove calls made during the loop cannot break it.
        for (Activity activity : new ArrayList<Activity>(pages)) {
            activity.finish();
        }
        // Cleared afterwards, whether or not each page removed itself.
        pages.clear();
    }
}
