/*
 * Login screen. afterCreate clears the stored user, sets up the header, fields and listeners, and
 * reads which screen opened it. Pressing login hides the keyboard; after a delay it checks network
 * and input, disables the form and posts a LoginAction. The callback re-enables the form. On
 * success it stores the user, posts a sticky login event, opens MainActivity for some origins and
 * finishes. When the layout shrinks, a message goes to a handler that holds the scroll view and
 * the account field. When opened after logout, back needs two presses within two seconds and then
 * exits the app.
 */
package com.km.android.hgt.view.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.km.android.hgt.HgtApp;
import com.km.android.hgt.R;
import com.km.android.hgt.action.LoginAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.data.UserInfo;
import com.km.android.hgt.util.FastClickUtils;
import com.km.android.hgt.view.base.BaseUpdateActivity;
import com.km.android.hgt.view.main.MainActivity;
import com.km.android.hgt.view.widget.ResizeLayout;
import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.data.Restore;
import com.nd.hy.android.commons.ui.CustomEditText;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.net.NetStateManager;
import com.nd.hy.android.commons.view.util.BasicUiUtils;
import com.nd.hy.android.hermes.frame.action.RequestCallback;

/**
 * 登录页面
 */
public class LoginActivity extends BaseUpdateActivity
        implements View.OnClickListener {

    /**
     * Read from the BKEY_LOGIN_COMEFROM extra. LOGOUT hides the back button and asks for a second
     * back press before exit. LOGOUT, SPLASH and MAIN open MainActivity after login, while BACK
     * just closes.
     */
    public static final int COME_FROM_BACK = 0;
    public static final int COME_FROM_MAIN = 1;
    public static final int COME_FROM_LOGOUT = 2;
    public static final int COME_FROM_SPLASH = 3;
    /**
     * The view injector assigns these fields directly, so they cannot be made private.
     */
    @InjectView(R.id.area)
    ResizeLayout mResizeLayout;
    @InjectView(R.id.sv_content)
    ScrollView mScrollView;
    @InjectView(R.id.simple_header)
    SimpleHeader mSimpleHeader;
    @InjectView(R.id.cet_login_idcard)
    CustomEditText mAccount;
    @InjectView(R.id.cet_login_password)
    CustomEditText mPassword;
    @InjectView(R.id.btn_login_login)
    Button mBtnLogin;
    @InjectView(R.id.tv_login_bottom_title)
    TextView mTvForgetPass;

    /**
     * 账号,密码输入框叉叉view
     */
    private View mAccountContentView;
    private View mAccountDeleteView;
    private View mPasswordContentView;
    private View mPasswordDeleteView;
    /**
     * ResizeLayout的Handler，请refer：{@link ResizeChangeStateHandler}
     */
    private ResizeChangeStateHandler mHandler;

    /**
     * 上一次按back键的时间
     */
    private long mLastBackPressTime;
    /**
     * 来自哪个界面
     */
    @Restore(BundleKey.BKEY_LOGIN_COMEFROM)
    private int mComeFrom = COME_FROM_BACK;

    /**
     * ResizeLayout变化的监听器
     */
    private ResizeLayout.OnResizeListener mResizeListener = new ResizeLayout.OnResizeListener() {
        @Override
        public void onResizeDo(int w, int h, int oldw, int oldh) {
            // Only a drop in height sends a message, for example from 1200 to 700; growing back is
            // ignored. The handler is built on the first drop, when mScrollView and mAccount are
            // already bound, and then reused.
            if (h < oldh) {
                if (mHandler == null) {
                    mHandler = new ResizeChangeStateHandler(mScrollView,  mAccount);
                }
                mHandler.sendEmptyMessage(0);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // getLayoutId is called from onBaseCreate, so as a side effect it also sets the opening
        // transition each time it is called.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_up_1);
        return R.layout.activity_login;
    }

    @Override
    protected void afterCreate(Bundle savedInstance) {
        // The current user is cleared on entry, so the app counts as logged out until a login
        // succeeds.
        UserAuth.INSTANCE.setUserInfo(null);
        mPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        initHeader();
        // bindView must run before bindListener, because the focus listeners are set on the views
        // that bindView stores.
        bindView(savedInstance);
        recoverData(savedInstance);
        bindListener();
        // 默认情况下键盘弹出后不会自动隐藏，需手动设置
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //找回密码功能暂时隐藏
        mTvForgetPass.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        // Hides the soft keyboard before the screen stops.
        BasicUiUtils.hiddenKeyboard(LoginActivity.class, this, LoginActivity.this);
        super.onStop();
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        mSimpleHeader.setCenterText(getString(R.string.login));
    }

    private void bindView(Bundle savedInstance) {
        // The account field is prefilled with the last account used.
        mAccount.setText(UserAuth.INSTANCE.getLastUserAccount());

        mAccountContentView = mAccount.getEditText();
        mAccountDeleteView = mAccount.findViewById(R.id.iv_cet_icon);
        mPasswordContentView = mPassword.getEditText();
        mPasswordDeleteView = mPassword.findViewById(R.id.iv_cet_icon);

        EditText accountContent = mAccount.getEditText();
        EditText passWordContent = mPassword.getEditText();
        passWordContent.setLongClickable(false);
        // Both fields accept at most 39 characters. Long-click is turned off on the password text,
        // which blocks the long-press text menu there.
        passWordContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(39) });
        accountContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(39)});
    }

    private void recoverData(Bundle savedInstance) {
        // On a fresh start the launch extras are read; a re-creation reads the saved mComeFrom. A
        // missing key reads as 0, which is COME_FROM_BACK.
        if (savedInstance == null) {
            savedInstance = getIntent().getExtras();
        }
        if (savedInstance != null) {
            mComeFrom = savedInstance.getInt(BundleKey.BKEY_LOGIN_COMEFROM);
            // Only origins other than logout get a back button in the header, and it ignores rapid
            // repeat taps.
            if(mComeFrom != LoginActivity.COME_FROM_LOGOUT){
                mSimpleHeader.bindLeftView(R.drawable.ic_header_back_selector, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!FastClickUtils.isFastDoubleClick()){
                            finish();
                        }
                    }
                });
            }
        }
    }

    private void bindListener() {
        mPassword.setLongClickable(false);
        mBtnLogin.setOnClickListener(this);
        mTvForgetPass.setOnClickListener(this);
        // 注册respond变化的监听器
        mResizeLayout.registerResizeListener(mResizeListener);
        mAccountContentView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field has focus and holds text; its
                // visibility changes here only when focus changes.
                if (!hasFocus) {
                    mAccountDeleteView.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(mAccount.getContentText())) {
                        mAccountDeleteView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mPasswordContentView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mPasswordDeleteView.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(mPassword.getContentText())) {
                        mPasswordDeleteView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_header_left:
                if (UserAuth.INSTANCE.isVisitor()) {
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btn_login_login:
                BasicUiUtils.hiddenKeyboard(LoginActivity.class, this, LoginActivity.this);
                // Login runs 500 ms after the keyboard is hidden. Focus moves to the password
                // field first, then doUserLogin checks the input and sends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPassword.setFocusable(true);
                        mPassword.setFocusableInTouchMode(true);
                        mPassword.requestFocus();
                        mPassword.requestFocusFromTouch();
                        doUserLogin();
                    }
                }, 500);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at t=10000 shows the exit tip and records the time. A second
        // press at t=11500 is within 2000 ms and exits the app; one at t=12500 shows the tip again
        // instead.
        if (mComeFrom == COME_FROM_LOGOUT) {
            long curTime = System.currentTimeMillis();
            if (curTime - mLastBackPressTime > 2000) {
                showMessage(getResources().getString(R.string.msg_exit_app));
                mLastBackPressTime = System.currentTimeMillis();
                return;
            }
            HgtApp.exitApp();
        }

        // After exitApp the default back handling still runs; other origins go straight to it.
        super.onBackPressed();
    }

    /**
     * 检测网络
     */
    private boolean readySession() {
        boolean result = true;
        // With no network, the form is re-enabled and false is returned, so doUserLogin stops
        // before checkInput.
        if (!NetStateManager.onNet2()) {
            showMessage(getResources().getString(R.string.net_none_tip));
            hideLoader();
            result = false;
        }
        return result;
    }

    /**
     * 隐藏loading,恢复按钮和输入框可用
     */
    private void hideLoader(){
        mBtnLogin.setEnabled(true);
        mPasswordContentView.setEnabled(true);
        mPasswordDeleteView.setEnabled(true);
        mAccountContentView.setEnabled(true);
        mAccountDeleteView.setEnabled(true);
    }

    /**
     * showloading
     */
    private void showLoading(){
        mBtnLogin.setEnabled(false);
        mPasswordContentView.setEnabled(false);
        mPasswordDeleteView.setEnabled(false);
        mAccountContentView.setEnabled(false);
        mAccountDeleteView.setEnabled(false);
    }

    /**
     * 检测账号,密码规则
     */
    private boolean checkInput() {
        // The account is checked before the password, so at most one message shows and focus moves
        // to the first empty field.
        boolean result = false;
        String account = mAccount.getContentText();
        String passwd = mPassword.getContentText();
        if (TextUtils.isEmpty(account)) {
            result = false;
            showMessage(getString(R.string.login_account_hint));
            mAccount.getEditText().requestFocus();
        } else {
            if (TextUtils.isEmpty(passwd)) {
                result = false;
                showMessage(getString(R.string.login_passwd_hint));
                mPassword.getEditText().requestFocus();
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 登录操作
     */
    private void doUserLogin() {
        // The && short-circuits, so input is not checked while offline. Once showLoading runs, the
        // form stays disabled until the callback calls hideLoader.
        if (readySession() && checkInput()) {
            //登录
            showLoading();
            remoteUserLogin();
        }
    }

    /**
     * 调用登录manager
     */
    private void remoteUserLogin() {
        // Both fields are read again at send time, after the delay in onClick.
        LoginAction loginAction = new LoginAction(mAccount.getContentText(), mPassword.getContentText());
        postAction(loginAction,new RequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                hideLoader();
                // A null user counts as failure: the form is enabled again and the screen stays
                // open.
                if (userInfo == null) {
                    showMessage(getString(R.string.user_login_fail));
                } else {
                    UserAuth.INSTANCE.setUserInfo(userInfo);
                    //发消息
                    EventBus.postEventSticky(EventKey.EKEY_USER_LOGIN, new Object());
                    //切换界面
                    switch (mComeFrom) {
                        case COME_FROM_LOGOUT:
                        case COME_FROM_SPLASH:
                        case COME_FROM_MAIN:
                            navi2Page(MainActivity.class,null,true);
                            break;
                        case COME_FROM_BACK:
                        default:
                            break;
                    }
                    finish();
                }
            }

            @Override
            public void onFail(RequestCallback.ErrorType errorType) {
                // The form is re-enabled first, then the error type's own message is shown.
                hideLoader();
                showMessage(errorType.getMessage());
            }
        });
    }
}
