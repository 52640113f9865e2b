/*
 * Binds the four widgets of a product row onto a ProductHolder's fields and clears them again.
 * ButterKnife finds this class by name for ProductHolder, so inject fills the fields from a row
 * view and reset sets the same fields back to null.
 */
package com.km.android.hgt.view.pool;

import android.view.View;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class ProductAdapter$ProductHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductAdapter.ProductHolder target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in that error, so every row layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.tv_product_title, "field 'tvTitle'");
    target.tvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_product_content, "field 'tvContent'");
    target.tvContent = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvAddtime'");
    target.tvAddtime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.btn_atten, "field 'btnAtten'");
    target.btnAtten = (android.widget.Button) view;
  }

  public static void reset(ProductAdapter.ProductHolder target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAddtime = null;
    target.btnAtten = null;
  }
}
