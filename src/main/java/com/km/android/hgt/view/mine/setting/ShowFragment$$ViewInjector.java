/*
 * Binds ShowFragment's header and text views to its fields by id, and reset nulls both fields
 * again.
 */
package com.km.android.hgt.view.mine.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class ShowFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.mine.setting.ShowFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sh_show_header, "field 'simpleHeader'");
    target.simpleHeader = (com.nd.hy.android.commons.ui.SimpleHeader) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (android.widget.TextView) view;
  }

  public static void reset(com.km.android.hgt.view.mine.setting.ShowFragment target) {
    target.simpleHeader = null;
    target.tvContent = null;
  }
}
