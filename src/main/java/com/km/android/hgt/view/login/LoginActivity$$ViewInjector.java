/*
 * Binds LoginActivity's annotated view fields. inject looks up each layout id through the finder,
 * casts the view to the field's type and assigns it. reset sets the same seven fields back to
 * null.
 */
package com.km.android.hgt.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.km.android.hgt.R;
import com.km.android.hgt.view.widget.ResizeLayout;
import com.nd.hy.android.commons.ui.CustomEditText;
import com.nd.hy.android.commons.ui.SimpleHeader;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.login.LoginActivity target, Object source) {
    View view;
    // findRequiredView fails when an id is missing, and its message names the quoted field. Each
    // cast throws ClassCastException if the layout uses a different view class.
    view = finder.findRequiredView(source, R.id.area, "field 'mResizeLayout'");
    target.mResizeLayout = (ResizeLayout) view;
    view = finder.findRequiredView(source, R.id.sv_content, "field 'mScrollView'");
    target.mScrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.simple_header, "field 'mSimpleHeader'");
    target.mSimpleHeader = (SimpleHeader) view;
    view = finder.findRequiredView(source, R.id.cet_login_idcard, "field 'mAccount'");
    target.mAccount = (CustomEditText) view;
    view = finder.findRequiredView(source, R.id.cet_login_password, "field 'mPassword'");
    target.mPassword = (CustomEditText) view;
    view = finder.findRequiredView(source, R.id.btn_login_login, "field 'mBtnLogin'");
    target.mBtnLogin = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_login_bottom_title, "field 'mTvForgetPass'");
    target.mTvForgetPass = (TextView) view;
  }

  /**
   * Once reset runs, the activity holds no references to these views, and the fields must be
   * injected again before use.
   */
  public static void reset(com.km.android.hgt.view.login.LoginActivity target) {
    target.mResizeLayout = null;
    target.mScrollView = null;
    target.mSimpleHeader = null;
    target.mAccount = null;
    target.mPassword = null;
    target.mBtnLogin = null;
    target.mTvForgetPass = null;
  }
}
