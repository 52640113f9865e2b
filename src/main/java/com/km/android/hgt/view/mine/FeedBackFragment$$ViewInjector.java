/*
 * Binds FeedBackFragment's five injected views. inject looks each one up in source by resource id;
 * findRequiredView takes the field name for its error message. The view is then cast to the
 * field's type: back image, submit text, content box, contact field and progress bar. reset sets
 * all five fields to null, so the fragment holds no views after release.
 */
package com.km.android.hgt.view.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.km.android.hgt.R;

public class FeedBackFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.km.android.hgt.view.mine.FeedBackFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'backBtn'");
    target.backBtn = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.umeng_fb_submit, "field 'saveBtn'");
    target.saveBtn = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.umeng_fb_content, "field 'userReplyContentEdit'");
    target.userReplyContentEdit = (com.km.android.hgt.view.widget.InputContentET) view;
    view = finder.findRequiredView(source, R.id.et_feedback_email, "field 'mContactEdt'");
    target.mContactEdt = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.pb_submitting, "field 'mPbSubmitting'");
    target.mPbSubmitting = (android.widget.ProgressBar) view;
  }

  /**
   * Clears every injected field so the fragment keeps no references to its views.
   */
  public static void reset(com.km.android.hgt.view.mine.FeedBackFragment target) {
    target.backBtn = null;
    target.saveBtn = null;
    target.userReplyContentEdit = null;
    target.mContactEdt = null;
    target.mPbSubmitting = null;
  }
}
