/*
 * Binds MainActivity's two injected views. inject looks each one up in source by resource id
 * through the finder, then casts it into the target's content frame and tab group fields. reset
 * sets both fields back to null.
 */
package com.km.android.hgt.view.main;

import android.view.View;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.main.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vg_main_content, "field 'mVgContent'");
    target.mVgContent = (android.widget.FrameLayout) view;
    view = finder.findRequiredView(source, R.id.rg_main_ctrl, "field 'mRgMainCtrl'");
    target.mRgMainCtrl = (android.widget.RadioGroup) view;
  }

  public static void reset(com.km.android.hgt.view.main.MainActivity target) {
    target.mVgContent = null;
    target.mRgMainCtrl = null;
  }
}
