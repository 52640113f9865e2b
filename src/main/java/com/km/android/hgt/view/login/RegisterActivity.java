/*
 * Registration screen. The user first requests an SMS code; the server returns it and the activity
 * keeps it in mSmsCode. checkInput then compares the typed code with the kept one, so registering
 * can only pass after a successful send. On success the user goes into UserAuth, a sticky login
 * event is posted, and the screen closes, opening MainActivity first for the logout, splash and
 * main origins.
 */
package com.km.android.hgt.view.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.action.RegisterAction;
import com.km.android.hgt.action.SendSmsAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.data.PhoneSms;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.util.FastClickUtils;
import com.km.android.hgt.view.base.BaseUpdateActivity;
import com.km.android.hgt.view.main.MainActivity;
import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.ui.CustomEditText;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.net.NetStateManager;
import com.nd.hy.android.hermes.frame.action.RequestCallback;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseUpdateActivity
        implements View.OnClickListener {

    /**
     * 短信验证码有效分钟数
     */
    private static final String SMS_MINUTES = "5";
    /**
     * RegisterActivity$$ViewInjector assigns these fields by name, so renaming one or making it
     * private breaks the binding.
     */
    @InjectView(R.id.simple_header)
    SimpleHeader mSimpleHeader;
    @InjectView(R.id.cet_account)
    CustomEditText mAccount;
    @InjectView(R.id.cet_password)
    CustomEditText mPassword;
    @InjectView(R.id.cet_repassword)
    CustomEditText mRePassword;
    @InjectView(R.id.cet_phoneno)
    CustomEditText mPhoneNo;
    @InjectView(R.id.btn_sendsms)
    Button mBtnSendSms;
    @InjectView(R.id.cet_phonesms)
    CustomEditText mPhoneSms;
    @InjectView(R.id.tv_smshint)
    TextView mTvSmsHint;
    @InjectView(R.id.cb_agree)
    CheckBox mCbAgree;
    @InjectView(R.id.btn_register)
    Button mBtnRegister;

    /**
     * 服务器发送的短信验证码
     */
    private String mSmsCode;
    /**
     * 来自哪个界面
     */
    private int mComeFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void afterCreate(Bundle savedInstance) {
        // The no-login dialog always passes the key; only Splash starts this screen without it,
        // and from there a new user goes on to main as after login from splash.
        mComeFrom = getIntent().getIntExtra(BundleKey.BKEY_LOGIN_COMEFROM, LoginActivity.COME_FROM_SPLASH);
        // The class and variation flags are set together because a text variation only applies
        // with the text class; the input is then masked.
        mPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mRePassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mSimpleHeader.setCenterText(getString(R.string.register));
        // The back arrow closes the screen but ignores taps that come too soon after the previous
        // one.
        mSimpleHeader.bindLeftView(R.drawable.ic_header_back_selector, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FastClickUtils.isFastDoubleClick()){
                    finish();
                }
            }
        });
        // The activity handles both buttons itself and tells them apart by view id in onClick.
        mBtnSendSms.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before dispatch, so a double tap cannot send two SMS
        // requests or two registrations.
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_sendsms:
                sendSms();
                break;
            case R.id.btn_register:
                doUserRegister();
                break;
            default:
                break;
        }
    }

    /**
     * 手机号: 1开头的11位数字
     */
    private boolean isPhoneNo(String phoneNo) {
        // matches needs the whole string to fit, e.g. 12345678901 passes while 1234567890 (10
        // digits) and 22345678901 fail; getContentText never returns null, so phoneNo is never
        // null here.
        return phoneNo.matches("1\\d{10}");
    }

    /**
     * 发送短信验证码
     */
    private void sendSms() {
        String phoneNo = mPhoneNo.getContentText();
        // The number is checked before any request, so an invalid one never reaches the server.
        if (!isPhoneNo(phoneNo)) {
            showMessage(R.string.phone_no_invalid);
            return;
        }
        postAction(new SendSmsAction(phoneNo, SMS_MINUTES), new RequestCallback<PhoneSms>() {
            @Override
            public void onSuccess(PhoneSms phoneSms) {
                // A null result counts as a failure and leaves any earlier code in mSmsCode
                // unchanged.
                if (phoneSms == null) {
                    showMessage(R.string.send_phonesms_fail);
                } else {
                    // Each successful send replaces the kept code, so only the latest one passes
                    // checkInput.
                    mSmsCode = phoneSms.getCode();
                    mTvSmsHint.setText(getString(R.string.register_phonesms_minhint, SMS_MINUTES));
                }
            }

            @Override
            public void onFail(RequestCallback.ErrorType errorType) {
                showMessage(R.string.send_phonesms_fail);
            }
        });
    }

    /**
     * 检测输入, 只提示第一个错误
     */
    private boolean checkInput() {
        String phoneNo = mPhoneNo.getContentText();
        String phoneSms = mPhoneSms.getContentText();
        String passwd = mPassword.getContentText();
        // 0 stands for no error, which works because Android resource ids are never 0.
        int error = 0;
        // The checks run in this order and stop at the first failure, e.g. a valid number with an
        // empty code shows only register_phonesms_hint.
        if (TextUtils.isEmpty(phoneNo)) {
            error = R.string.register_phoneno_hint;
        } else if (!isPhoneNo(phoneNo)) {
            error = R.string.phone_no_invalid;
        } else if (TextUtils.isEmpty(phoneSms)) {
            error = R.string.register_phonesms_hint;
        } else if (!phoneSms.equals(mSmsCode)) {
            // mSmsCode stays null until a send succeeds, and equals(null) is false, so a register
            // attempt without any code sent lands here.
            error = R.string.phonesms_no_match;
        } else if (TextUtils.isEmpty(mAccount.getContentText())) {
            error = R.string.login_account_hint;
        } else if (TextUtils.isEmpty(passwd)) {
            error = R.string.register_password_hint;
        } else if (TextUtils.isEmpty(mRePassword.getContentText())) {
            error = R.string.register_repassword_hint;
        } else if (!passwd.equals(mRePassword.getContentText())) {
            // Both values were trimmed by getContentText, so passwords that differ only in outer
            // spaces count as equal.
            error = R.string.passwd_no_match;
        } else if (!mCbAgree.isChecked()) {
            error = R.string.no_agreeug;
        }
        if (error != 0) {
            showMessage(error);
        }
        return error == 0;
    }

    /**
     * 注册操作
     */
    private void doUserRegister() {
        // Input is checked before the network state, so input errors show even when the device is
        // offline.
        if (!checkInput()) {
            return;
        }
        if (!NetStateManager.onNet2()) {
            showMessage(R.string.net_none_tip);
            return;
        }
        // Only account, password and phone number go to the server; the SMS code was compared in
        // checkInput.
        RegisterAction registerAction = new RegisterAction(mAccount.getContentText(),
                mPassword.getContentText(), mPhoneNo.getContentText());
        postAction(registerAction, new RequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null user is treated as a failed registration, and the screen stays open.
                if (userInfo == null) {
                    showMessage(R.string.user_register_fail);
                } else {
                    // The user is stored before the event is posted, so receivers that read
                    // UserAuth see the new login. The event is sticky, so screens that register
                    // later still get it until it is cleared.
                    UserAuth.INSTANCE.setUserInfo(userInfo);
                    //发消息
                    EventBus.postEventSticky(EventKey.EKEY_USER_LOGIN, new Object());
                    showMessage(R.string.register_success);
                    //切换界面
                    switch (mComeFrom) {
                        // These origins open MainActivity first. COME_FROM_BACK and any unknown
                        // value only finish, which returns to the previous screen.
                        case LoginActivity.COME_FROM_LOGOUT:
                        case LoginActivity.COME_FROM_SPLASH:
                        case LoginActivity.COME_FROM_MAIN:
                            navi2Page(MainActivity.class, null, true);
                            break;
                        case LoginActivity.COME_FROM_BACK:
                        default:
                            break;
                    }
                    finish();
                }
            }

            @Override
            public void onFail(RequestCallback.ErrorType errorType) {
                // Shows the error's own message, unlike the fixed text shown when sending the SMS
                // fails.
                showMessage(errorType.getMessage());
            }
        });
    }
}
