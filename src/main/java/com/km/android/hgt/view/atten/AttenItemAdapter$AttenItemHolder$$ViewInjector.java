/*
 * Binds an AttenItemAdapter row holder. inject finds the title, content, add-time and button views
 * by id in the row view, casts them and assigns them to the holder's four fields, and reset clears
 * those fields. Each quoted field name labels the lookup if its view is missing.
 */
package com.km.android.hgt.view.atten;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class AttenItemAdapter$AttenItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AttenItemAdapter.AttenItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_product_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvAddtime'");
    target.tvAddtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_atten, "field 'btnAtten'");
    target.btnAtten = (Button) view;
  }

  public static void reset(AttenItemAdapter.AttenItemHolder target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAddtime = null;
    target.btnAtten = null;
  }
}
