/*
 * Shows a dialog from dialog_confirm with a title, a confirm button and a cancel button, anchored
 * to the bottom of the screen. Constructors store the title, an optional confirm label and an
 * optional listener. onCreate runs when the dialog is first created or shown; it finds the views
 * and applies the title and label, so those must be set beforehand. Confirm calls the listener if
 * one is set and then dismisses. Cancel and a touch outside only dismiss.
 */
package com.km.android.hgt.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.km.android.hgt.R;

/**
 * des 确认对话框
 */
public class MyConfirmDialog extends Dialog {

    protected TextView mTvTitle;

    protected Button mBtnConfirm;

    protected Button mBtnCancel;

    protected Context mContext;

    private String title;
    private String confirmBtnText;

    /**
     * Read when confirm is tapped, so setOnConfirmListener takes effect whether it is called
     * before or after the dialog is shown.
     */
    private OnConfirmListener confirmListener;

    public MyConfirmDialog(Context context, String title) {
        super(context, R.style.ConfirmDialog);
        this.mContext = context;
        this.title = title;
    }

    public MyConfirmDialog(Context context, String title, OnConfirmListener listener) {
        super(context, R.style.ConfirmDialog);
        this.mContext = context;
        this.title = title;
        confirmListener = listener;
    }

    public MyConfirmDialog(Context context, String title, String confirmStr, OnConfirmListener listener) {
        super(context, R.style.ConfirmDialog);
        this.mContext = context;
        this.title = title;
        confirmBtnText = confirmStr;
        confirmListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mBtnConfirm = (Button) findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);

        mTvTitle.setText(title);

        // When no label was given, the button keeps the text from the layout.
        if (confirmBtnText != null)
            mBtnConfirm.setText(confirmBtnText);

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onConfirm();
                // Runs after the listener, and also when no listener is set.
                dismiss();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true);

        // Bottom gravity together with the slide animation makes the dialog rise from the screen's
        // lower edge.
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setWindowAnimations(R.style.DialogAnimFromBottom);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        public void onConfirm();
    }
}
