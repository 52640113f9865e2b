/*
 * Bottom dialog that sends the user to login or registration. The constructor keeps the host
 * activity and the origin code. onCreate inflates the layout, wires three buttons and places the
 * window at the bottom with the DialogAnimFromBottom animation. Login and register start their
 * activity from the host with the origin in the extras, then dismiss; cancel and a touch outside
 * only dismiss.
 */
package com.km.android.hgt.view.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.km.android.hgt.R;
import com.km.android.hgt.constants.BundleKey;

/**
 * Bottom dialog offering login, register or cancel. The chosen screen receives comeFrom under
 * BKEY_LOGIN_COMEFROM.
 */
public class NoLoginDialog extends Dialog {
    protected TextView mTvTitle;
    protected Button mBtnLogin;
    protected  Button mBtnRegister;
    protected Button mBtnCancel;
    protected Activity mActivity;
    private int mComeFrom;
    /**
     * comeFrom is forwarded unchanged to LoginActivity or RegisterActivity.
     */
    public NoLoginDialog(Activity activity,int comeFrom) {
        super(activity, R.style.ConfirmDialog);
        mActivity = activity;
        mComeFrom = comeFrom;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nologin);
        // The views exist only after setContentView, so the lookups must follow it. mTvTitle is
        // looked up but not written here.
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        mBtnRegister = (Button) findViewById(R.id.btn_register);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);
        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity is started before dismiss, and the dialog closes in both
                // cases.
                goLogin();
                dismiss();
            }
        });
        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goRegister();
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
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.DialogAnimFromBottom);
    }

    private void goLogin(){
        Intent i = new Intent(mActivity, LoginActivity.class);
        Bundle bundle = new Bundle();
        // This is the same key LoginActivity reads in recoverData; goRegister puts the identical
        // bundle on the RegisterActivity intent.
        bundle.putInt(BundleKey.BKEY_LOGIN_COMEFROM, mComeFrom);
        i.putExtras(bundle);
        mActivity.startActivity(i);
    }
    private void goRegister(){
        Intent i = new Intent(mActivity, RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.BKEY_LOGIN_COMEFROM, mComeFrom);
        i.putExtras(bundle);
        mActivity.startActivity(i);
    }
}
