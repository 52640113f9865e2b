/*
 * A header bar whose left, center and right texts come from an inflated layout. Callers set the
 * center title and turn the left text into a clickable view with an icon; bindBackAction builds on
 * bindLeftView.
 */
package com.nd.hy.android.commons.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左、中、右三个文字（布局widget_simple_header，根为merge）
 */
public class SimpleHeader extends RelativeLayout {
    private TextView mTvLeft;
    private TextView mTvCenter;

    public SimpleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout puts the merge root's children directly under the header, so
        // findViewById finds them here.
        LayoutInflater.from(context).inflate(R.layout.widget_simple_header, this, true);
        mTvLeft = (TextView) findViewById(R.id.tv_header_left);
        mTvCenter = (TextView) findViewById(R.id.tv_header_center);
    }

    public void setCenterText(CharSequence text) {
        mTvCenter.setText(text);
    }

    /**
     * 显示左边的view：图标在文字左侧，text可为null
     */
    public void bindLeftView(int drawableRes, String text, OnClickListener listener) {
        mTvLeft.setText(text);
        // The icon goes to the left of the text, and a drawableRes of 0 leaves no icon.
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        mTvLeft.setOnClickListener(listener);
        mTvLeft.setVisibility(VISIBLE);
    }

    /**
     * 左边的view执行fragment所在activity的返回
     */
    public void bindBackAction(final Fragment fragment, int drawableRes) {
        bindLeftView(drawableRes, null, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is looked up when the click happens, not when the view is bound.
                fragment.getActivity().onBackPressed();
            }
        });
    }

    public View getLeftView() {
        return mTvLeft;
    }
}
