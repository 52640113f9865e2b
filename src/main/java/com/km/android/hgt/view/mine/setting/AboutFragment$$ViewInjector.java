/*
 * Fills the seven view fields of AboutFragment from a layout source by id, and clears them again.
 * inject finds each required view through the ButterKnife Finder and casts it to the field's type,
 * one id per field. reset nulls the same seven fields, so the fragment holds no view references
 * afterwards.
 */
package com.km.android.hgt.view.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.km.android.hgt.R;
import com.nd.hy.android.commons.ui.SimpleHeader;

public class AboutFragment$$ViewInjector {
  /**
   * Every lookup is required, so an id missing from source fails in the Finder, with the quoted
   * text naming the field. A view of another type fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.mine.setting.AboutFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_app_name, "field 'mTvAppName'");
    target.mTvAppName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvBottomTip'");
    target.mTvBottomTip = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvBottomTitle'");
    target.mTvBottomTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_app_intro, "field 'mTvAppIntro'");
    target.mTvAppIntro = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_app_version, "field 'mTvAppVersion'");
    target.mTvAppVersion = (TextView) view;
    view = finder.findRequiredView(source, R.id.sh_my_about_header, "field 'simpleHeader'");
    target.simpleHeader = (SimpleHeader) view;
  }

  /**
   * Sets only the fields that inject assigned, back to null.
   */
  public static void reset(com.km.android.hgt.view.mine.setting.AboutFragment target) {
    target.mIvLogo = null;
    target.mTvAppName = null;
    target.mTvBottomTip = null;
    target.mTvBottomTitle = null;
    target.mTvAppIntro = null;
    target.mTvAppVersion = null;
    target.simpleHeader = null;
  }
}
