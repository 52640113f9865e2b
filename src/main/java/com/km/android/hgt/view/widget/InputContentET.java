/*
 * Gives an EditText a live count of how many of DEFAULT_LENGTH characters remain. The count is
 * shown in a TextView with id tv_textarea_word_right, found through the parent layout. That lookup
 * runs in a posted runnable once the view is in its parent, or earlier on the first text change.
 * Past the limit, the counter reads 0, a toast warns the user and focus is cleared, while the
 * typed text stays.
 */
package com.km.android.hgt.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperToast;
import com.km.android.hgt.R;

/**
 * des 具有字数提醒功能的文本域
 */
public class InputContentET extends EditText implements TextWatcher {


    /**
     * Public, static and non-final, so assigning it changes the limit for every instance at once.
     */
    public static int DEFAULT_LENGTH = 200;

    private static final String TAG_INPUT_NUMBER_SHOW = "%d";
    private static final String REMIND_USER_INFO = "输入字数超过限制";


    //文本域所在的父布局
    private ViewGroup mAreaLayouter;

    //字数剩余显示框
    private TextView mTVShowNumber;

    public InputContentET(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);

        // Posted because the parent is not yet attached while the constructor runs; the runnable
        // executes after the view joins its layout.
        post(new Runnable() {
            @Override
            public void run() {
                initTVShowNumber();
            }
        });
    }


    private void initTVShowNumber() {
        mAreaLayouter = (ViewGroup) getParent();
        mTVShowNumber = (TextView) mAreaLayouter.findViewById(R.id.tv_textarea_word_right);
        Log.d("Test", "init Once");
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Covers a text change that arrives before the posted lookup has run.
        if (mTVShowNumber == null) {
            initTVShowNumber();
        }
        // Exactly DEFAULT_LENGTH characters is still within the limit; the line below then shows 0
        // without a toast.
        if (editable.length() > InputContentET.DEFAULT_LENGTH) {
            //超过就提醒用户
            mTVShowNumber.setText(String.format(TAG_INPUT_NUMBER_SHOW, 0));

            SuperToast superToast = SuperToast.create(getContext(), REMIND_USER_INFO, 1);
            superToast.show();
            clearFocus();
            return;
        }
        // For example, 150 characters with the default limit of 200 shows 50.
        mTVShowNumber.setText(String.format(TAG_INPUT_NUMBER_SHOW, DEFAULT_LENGTH - editable.length()));
    }
}
