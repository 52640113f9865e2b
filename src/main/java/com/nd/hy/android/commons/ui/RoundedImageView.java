/*
 * Clips the image content to a rounded rectangle or an oval and rebuilds the clip path from the
 * view's current size on every draw. The radius and the shape are read from XML attributes once,
 * in the constructor.
 */
package com.nd.hy.android.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角ImageView：按corner_radius（默认10dp）或is_oval裁剪
 */
public class RoundedImageView extends ImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;
    private boolean mOval;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // With no corner_radius attribute the radius is 10dp in pixels, so at density 2.0 it is
        // 20px.
        mRadius = a.getDimension(R.styleable.RoundedImageView_corner_radius,
                10 * context.getResources().getDisplayMetrics().density);
        mOval = a.getBoolean(R.styleable.RoundedImageView_is_oval, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        if (mOval) {
            // The oval fills the view's bounds, so it is a circle only when width equals height.
            mPath.addOval(mRect, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // Save and restore limit the clip to this view's content. The background is drawn before
        // onDraw, so it is not clipped.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
