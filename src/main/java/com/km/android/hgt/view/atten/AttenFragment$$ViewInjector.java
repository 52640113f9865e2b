/*
 * Binds five view fields of an AttenFragment to views found by id in a source object, and clears
 * them again. inject runs each lookup through the finder with a text naming the field, then casts
 * the view to that field's type; reset sets the same five fields to null.
 */
package com.km.android.hgt.view.atten;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.km.android.hgt.R;
import com.nd.hy.android.commons.ui.SimpleHeader;

public class AttenFragment$$ViewInjector {
  /**
   * The field name in each description text identifies which binding failed when a required view
   * is missing.
   */
  public static void inject(ButterKnife.Finder finder, final AttenFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simple_header, "field 'mSimpleHeader'");
    target.mSimpleHeader = (SimpleHeader) view;
    view = finder.findRequiredView(source, R.id.plv_contents, "field 'mPlvContents'");
    target.mPlvContents = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.pb_empty_loader, "field 'mPbEmptyLoader'");
    target.mPbEmptyLoader = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
    target.mTvEmpty = (TextView) view;
    view = finder.findRequiredView(source, R.id.vg_empty_container, "field 'mVgEmptyContainer'");
    target.mVgEmptyContainer = (RelativeLayout) view;
  }

  /**
   * Lets the fragment drop its view references.
   */
  public static void reset(AttenFragment target) {
    target.mSimpleHeader = null;
    target.mPlvContents = null;
    target.mPbEmptyLoader = null;
    target.mTvEmpty = null;
    target.mVgEmptyContainer = null;
  }
}
