/*
 * Binds a UserAttenAdapter row holder. inject finds the order and content text views by id, casts
 * them and stores them in the holder, and reset clears both fields.
 */
package com.km.android.hgt.view.atten;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class UserAttenAdapter$UserAttenHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserAttenAdapter.UserAttenHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
  }

  public static void reset(UserAttenAdapter.UserAttenHolder target) {
    target.tvOrder = null;
    target.tvContent = null;
  }
}
