/*
 * Fills the five view fields of MineFragment from a layout source by id, and clears them again.
 * inject looks up each required view through the ButterKnife Finder and casts it to the field's
 * type. reset nulls the same five fields that inject set.
 */
package com.km.android.hgt.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.km.android.hgt.R;
import com.nd.hy.android.commons.ui.RoundedImageView;
import com.nd.hy.android.commons.ui.SimpleHeader;

public class MineFragment$$ViewInjector {
  /**
   * Every lookup is required, so an id missing from source fails inside the Finder, with the
   * quoted field text naming the field. A view whose type differs from the field fails at the
   * cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.mine.MineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sh_mine_header, "field 'mSimpleHeader'");
    target.mSimpleHeader = (SimpleHeader) view;
    view = finder.findRequiredView(source, R.id.iv_user_photo, "field 'mIvUserPhoto'");
    target.mIvUserPhoto = (RoundedImageView) view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'mLayoutFeedback'");
    target.mLayoutFeedback = (TextView) view;
    // mViewSetting is typed as plain View, so no cast is made and any widget with this id fits.
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mViewSetting'");
    target.mViewSetting = view;
  }

  public static void reset(com.km.android.hgt.view.mine.MineFragment target) {
    target.mSimpleHeader = null;
    target.mIvUserPhoto = null;
    target.mTvUserName = null;
    target.mLayoutFeedback = null;
    target.mViewSetting = null;
  }
}
