/*
 * The handler is bound to the main looper, so messages sent from any thread run on the UI thread,
 * where views can be touched.
 */
package com.km.android.hgt.view.login;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;

/**
 * Message 0 (the layout got smaller, e.g. the keyboard opened) scrolls the ScrollView so the
 * field is at its top.
 */
public class ResizeChangeStateHandler extends Handler {

    private ScrollView mScrollView;
    private View mField;

    public ResizeChangeStateHandler(ScrollView scrollView, View field) {
        super(Looper.getMainLooper());
        mScrollView = scrollView;
        mField = field;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Rect rect = new Rect();
            // The field's own rectangle is converted into the scroll view's content coordinates,
            // so rect.top is the offset that puts the field at the top. The field must be a
            // descendant of the scroll view.
            mField.getDrawingRect(rect);
            mScrollView.offsetDescendantRectToMyCoords(mField, rect);
            mScrollView.smoothScrollTo(0, rect.top);
        }
    }
}
