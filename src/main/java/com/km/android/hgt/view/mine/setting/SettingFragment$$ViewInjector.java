/*
 * Binds the settings screen's views to SettingFragment fields and releases them again. inject
 * looks up each view by its id in source through the ButterKnife finder and casts it to the type
 * of the matching field. reset nulls the same ten fields that inject set.
 */
package com.km.android.hgt.view.mine.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class SettingFragment$$ViewInjector {
  /**
   * findRequiredView throws, naming the quoted field, if the id is absent from source. Each cast
   * must match the view class declared in the layout, or it fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.mine.setting.SettingFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sh_my_settings_header, "field 'mSimpleHeader'");
    target.mSimpleHeader = (com.nd.hy.android.commons.ui.SimpleHeader) view;
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout'");
    target.mTvLogout = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_setting_update, "field 'mRlUpdate'");
    target.mRlUpdate = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_setting_about, "field 'mRlAbout'");
    target.mRlAbout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_update_tag, "field 'mTvUpdateNewTag'");
    target.mTvUpdateNewTag = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_update_new, "field 'mTvUpdateNewImg'");
    target.mTvUpdateNewImg = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.setting_progressBar, "field 'mProgressBar'");
    target.mProgressBar = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, R.id.ll_useragree, "field 'mLlUserAgree'");
    target.mLlUserAgree = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_riskdis, "field 'mLlRiskdis'");
    target.mLlRiskdis = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_risktip, "field 'mLlRisktip'");
    target.mLlRisktip = (android.widget.LinearLayout) view;
  }

  /**
   * After this runs, the fragment no longer references the old view tree. Any field added to
   * inject needs a matching line here.
   */
  public static void reset(com.km.android.hgt.view.mine.setting.SettingFragment target) {
    target.mSimpleHeader = null;
    target.mTvLogout = null;
    target.mRlUpdate = null;
    target.mRlAbout = null;
    target.mTvUpdateNewTag = null;
    target.mTvUpdateNewImg = null;
    target.mProgressBar = null;
    target.mLlUserAgree = null;
    target.mLlRiskdis = null;
    target.mLlRisktip = null;
  }
}
