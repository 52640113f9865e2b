/*
 * Binds the image and two text widgets of a product-type row onto a ProductTypeHolder and clears
 * them again. ButterKnife finds this class by name for that holder, so inject fills the fields
 * from a row view and reset nulls them.
 */
package com.km.android.hgt.view.pool;

import android.view.View;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class ProductTypeAdapter$ProductTypeHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductTypeAdapter.ProductTypeHolder target, Object source) {
    View view;
    // findOptionalView returns null when the id is absent instead of throwing, so each field here
    // may end up null.
    view = finder.findOptionalView(source, R.id.iv_image);
    target.mIvType = (com.nd.hy.android.commons.ui.RoundedImageView) view;
    view = finder.findOptionalView(source, R.id.tv_ptype_name);
    target.mTvTypeName = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.tv_ptype_detail);
    target.mTvDetail = (android.widget.TextView) view;
  }

  public static void reset(ProductTypeAdapter.ProductTypeHolder target) {
    target.mIvType = null;
    target.mTvTypeName = null;
    target.mTvDetail = null;
  }
}
