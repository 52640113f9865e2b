/*
 * Binds RegisterActivity's view fields. inject looks up each view by id through the ButterKnife
 * Finder and casts it to the field's type; reset sets the same fields back to null. The field
 * names must match those declared in RegisterActivity, which must keep them non-private so these
 * assignments compile.
 */
package com.km.android.hgt.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.km.android.hgt.R;
import com.nd.hy.android.commons.ui.CustomEditText;
import com.nd.hy.android.commons.ui.SimpleHeader;

public class RegisterActivity$$ViewInjector {
  /**
   * source is whatever the Finder searches, such as the activity itself. findRequiredView throws
   * when an id is missing, and the error names the field from the string given.
   */
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.login.RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simple_header, "field 'mSimpleHeader'");
    target.mSimpleHeader = (SimpleHeader) view;
    view = finder.findRequiredView(source, R.id.cet_account, "field 'mAccount'");
    target.mAccount = (CustomEditText) view;
    view = finder.findRequiredView(source, R.id.cet_password, "field 'mPassword'");
    target.mPassword = (CustomEditText) view;
    view = finder.findRequiredView(source, R.id.cet_repassword, "field 'mRePassword'");
    target.mRePassword = (CustomEditText) view;
    view = finder.findRequiredView(source, R.id.cet_phoneno, "field 'mPhoneNo'");
    target.mPhoneNo = (CustomEditText) view;
    view = finder.findRequiredView(source, R.id.btn_sendsms, "field 'mBtnSendSms'");
    target.mBtnSendSms = (Button) view;
    view = finder.findRequiredView(source, R.id.cet_phonesms, "field 'mPhoneSms'");
    target.mPhoneSms = (CustomEditText) view;
    view = finder.findRequiredView(source, R.id.tv_smshint, "field 'mTvSmsHint'");
    target.mTvSmsHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'mCbAgree'");
    target.mCbAgree = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister'");
    target.mBtnRegister = (Button) view;
  }

  /**
   * Setting the fields to null drops this activity's references to its views.
   */
  public static void reset(com.km.android.hgt.view.login.RegisterActivity target) {
    target.mSimpleHeader = null;
    target.mAccount = null;
    target.mPassword = null;
    target.mRePassword = null;
    target.mPhoneNo = null;
    target.mBtnSendSms = null;
    target.mPhoneSms = null;
    target.mTvSmsHint = null;
    target.mCbAgree = null;
    target.mBtnRegister = null;
  }
}
