/*
 * Horizontal row built from the widget_custom_edit layout. The constructor inflates the layout
 * into itself, applies the Cet_Text label and Cet_TextHint hint attributes, and makes the icon
 * clear the text. Callers reach the inner EditText through getEditText and read trimmed input
 * through getContentText.
 */
package com.nd.hy.android.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带标签和清除图标的输入框（布局widget_custom_edit，根为merge）
 */
public class CustomEditText extends LinearLayout {
    private EditText mEditText;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot must be true because the layout's root is merge, whose children are added
        // straight to this view.
        LayoutInflater.from(context).inflate(R.layout.widget_custom_edit, this, true);
        mEditText = (EditText) findViewById(R.id.et_cet_edit);
        TextView label = (TextView) findViewById(R.id.tv_cet_label);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        CharSequence labelText = a.getText(R.styleable.CustomEditText_Cet_Text);
        CharSequence hint = a.getText(R.styleable.CustomEditText_Cet_TextHint);
        // Recycled once both values are read, as TypedArray requires.
        a.recycle();
        // An unset attribute leaves the layout's own label or hint in place.
        if (!TextUtils.isEmpty(labelText)) {
            label.setText(labelText);
        }
        if (hint != null) {
            mEditText.setHint(hint);
        }

        findViewById(R.id.iv_cet_icon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
            }
        });
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * @return 去掉首尾空白的内容，无内容时为""
     */
    public String getContentText() {
        // E.g. "  abc " gives "abc".
        return mEditText.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        // Sets the text as given; nothing is trimmed on the way in.
        mEditText.setText(text);
    }
}
