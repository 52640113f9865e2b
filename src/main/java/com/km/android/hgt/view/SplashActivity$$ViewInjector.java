/*
 * Binds SplashActivity's six annotated view fields to views found in a source, and clears them
 * again. Each lookup uses the same id as the field's annotation and casts to the field's declared
 * type, so changing a widget's type in the layout fails at that cast.
 */
package com.km.android.hgt.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.SplashActivity target, Object source) {
    View view;
    // The string names the field in the error raised when the required id is absent.
    view = finder.findRequiredView(source, R.id.tv_splash_bottom_title, "field 'mTvBottomTitle'");
    target.mTvBottomTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_splash_bottom_tip, "field 'mTvBottomTip'");
    target.mTvBottomTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
    target.mBtnLogin = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_visitor_login, "field 'mBtnVisitorLogin'");
    target.mBtnVisitorLogin = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister'");
    target.mBtnRegister = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_btn, "field 'mRlBtn'");
    target.mRlBtn = (RelativeLayout) view;
  }

  /**
   * Nulls every bound field so the activity no longer holds the views.
   */
  public static void reset(com.km.android.hgt.view.SplashActivity target) {
    target.mTvBottomTitle = null;
    target.mTvBottomTip = null;
    target.mBtnLogin = null;
    target.mBtnVisitorLogin = null;
    target.mBtnRegister = null;
    target.mRlBtn = null;
  }
}
