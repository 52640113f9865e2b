/*
 * Plain View with no drawing or state of its own, declaring a callback type for an on/off change.
 */
package com.km.android.hgt.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSwitchChangeListener {
        void onSwitchChanged(SwitchView switchView, boolean on);
    }
}
