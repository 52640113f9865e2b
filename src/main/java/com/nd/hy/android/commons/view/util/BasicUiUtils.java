/*
 * Hides the soft keyboard of an activity's window.
 */
package com.nd.hy.android.commons.view.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * 界面工具
 */
public class BasicUiUtils {

    /**
     * 隐藏activity窗口的软键盘
     */
    public static void hiddenKeyboard(Class<?> clazz, Context context, Activity activity) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token stands for the whole window, so the keyboard hides whichever view
        // has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
