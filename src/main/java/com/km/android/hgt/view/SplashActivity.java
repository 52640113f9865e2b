/*
 * Splash screen that decides where the user goes at launch. Offline, it reuses a stored client key
 * and opens the main page, or shows a no-network tip. Online, it authenticates the client, loads
 * product types, then either slides in the login buttons for a signed-out user or waits out a
 * one-second minimum and opens the main page. Back must be pressed twice within two seconds to
 * leave.
 */
package com.km.android.hgt.view;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.action.AuthClientAction;
import com.km.android.hgt.action.GetProductTypeListAction;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.base.Config;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.data.ClientAuth;
import com.km.android.hgt.util.DevInfoUtil;
import com.km.android.hgt.view.base.BaseUpdateActivity;
import com.km.android.hgt.view.login.LoginActivity;
import com.km.android.hgt.view.login.RegisterActivity;
import com.km.android.hgt.view.main.MainActivity;
import com.nd.hy.android.commons.util.Ln;
import com.nd.hy.android.commons.util.SafeAsyncTask;
import com.nd.hy.android.commons.util.net.NetStateManager;
import com.nd.hy.android.hermes.frame.action.RequestCallback;
import com.up91.common.AnalyticsModule.OnlineConfigAgent;

public class SplashActivity extends BaseUpdateActivity implements View.OnClickListener {

    /**
     * Minimum time in ms, counted from mStartTime, before a signed-in user is sent on; doSleep
     * waits only for the remainder.
     */
    private static final int LOADING_MIN_TIME = 1000;


    /**
     * These fields are package-private because SplashActivity$$ViewInjector assigns them from
     * outside this class.
     */
    @InjectView(R.id.tv_splash_bottom_title)
    TextView mTvBottomTitle;

    @InjectView(R.id.tv_splash_bottom_tip)
    TextView mTvBottomTip;


    @InjectView(R.id.btn_login)
    Button mBtnLogin;

    @InjectView(R.id.btn_visitor_login)
    Button mBtnVisitorLogin;

    @InjectView(R.id.btn_register)
    Button mBtnRegister;

    @InjectView(R.id.rl_btn)
    RelativeLayout mRlBtn;

    /**
     * Set before any network work starts, so auth and type loading count toward the minimum wait.
     */
    private long mStartTime;

    /**
     * Time of the last back press that showed the exit tip; it starts at zero, so the first press
     * always shows the tip.
     */
    private long mLastBackPressTime;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        mTvBottomTitle.setText( Config.INDEX_BOTTOM_TITLE);
        mTvBottomTip.setText( Config.INDEX_BOTTOM_TIP);
        mBtnLogin.setOnClickListener(this);
        mBtnVisitorLogin.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);

        mStartTime = System.currentTimeMillis();

        OnlineConfigAgent.getIntance(getApplicationContext()).initOnlineConfigAgent();
        doUpdateCheck(false);


        if ( !NetStateManager.onNet( false)) {
            operateInNoNet();
        } else {
           operateInNet();
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();

        switch (vid) {

            case R.id.btn_register:
                goRegister();
                break;

            case R.id.btn_login:
                goLogin();
                break;

            case R.id.btn_visitor_login:
                 goMain();
                break;

            default:
                break;
        }
    }

    /**
     * With either a login or a stored key, the stored key is made current as is before the main
     * page opens.
     */
    private void operateInNoNet() {
        boolean logined = UserAuth.INSTANCE.isUserLogin();

        String clientKey = UserAuth.INSTANCE.getLastClientKey();
        if (!logined && (null == clientKey)) {
            showMessage( getString(R.string.net_none_tip));
        } else {
            UserAuth.INSTANCE.setClientKey(clientKey);
            goMain();
        }
    }

    private void operateInNet() {
        authClient();
    }

    private void authClient() {
        String mac = DevInfoUtil.getLocalMacAddress(this);

        // The client key must be set before product types are loaded. A failed auth goes on as
        // offline does; a failed type list still leads to the login check.
        postAction(new AuthClientAction(mac), new RequestCallback<ClientAuth>() {
            @Override
            public void onSuccess( ClientAuth clientAuth) {
                // A null result only logs an error and starts neither the type load nor the login
                // check.
                if (null != clientAuth) {
                    UserAuth.INSTANCE.setClientKey(clientAuth.getCkey());
                    loadProductType();
                } else {
                    Ln.e("client auth return null.");
                }
            }

            @Override
            public void onFail( ErrorType errorType) {
                Ln.e( errorType.getMessage());
                operateInNoNet();
            }
        });
    }

    private void loadProductType() {
        postAction( new GetProductTypeListAction( true), new RequestCallback<Integer>() {
            @Override
            public void onSuccess( Integer integer) {
                judgeUserLogin();
            }

            @Override
            public void onFail( ErrorType errorType) {
                Ln.e(errorType.getMessage());
                judgeUserLogin();
            }
        });
    }

    /**
     * Signed-out users get the button panel and stay here until they tap; signed-in users reach
     * the main page after the minimum wait.
     */
    private void judgeUserLogin() {
        if (!UserAuth.INSTANCE.isUserLogin()) {
            doButtonAnima();
        } else {

            new LoadingTask().execute();
        }
    }

    private void doButtonAnima() {
        mRlBtn.setVisibility(View.VISIBLE);
        mRlBtn.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
    }

    /**
     * Blocks until LOADING_MIN_TIME has passed since startTime. For a start of 10,000 and a
     * current time of 10,300, it sleeps 700 ms; at 11,200 the result is −200, so it does not
     * sleep.
     */
    private void doSleep(long startTime) {
        long sleepTime = LOADING_MIN_TIME + startTime - System.currentTimeMillis();

        if (sleepTime > 0) {
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                Ln.e(e);
            }
        }

    }

    /**
     * Runs the minimum wait in call() and opens the main page from onFinally; the Boolean result
     * is always null.
     */
    private class LoadingTask extends SafeAsyncTask<Boolean> {

        @Override
        public Boolean call() throws Exception {
            doSleep(mStartTime);
            return null;
        }

        @Override
        protected void onFinally() throws RuntimeException {
            super.onFinally();
            goMain();
        }

    }

    @Override
    public void onBackPressed() {
        // For a tip at 5,000, a press at 6,500 differs by 1,500 and exits, while a press at 7,500
        // differs by 2,500 and shows the tip again.
        if (System.currentTimeMillis() - mLastBackPressTime > 2000) {
            showMessage(getResources().getString(R.string.msg_exit_app));
            mLastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reached from the visitor button, from the offline path with a login or stored key, and at
     * the end of LoadingTask.
     */
    private void goMain() {
        navi2Page(MainActivity.class, null, true);
    }

    private void goLogin() {

        Bundle bundle = new Bundle();
        // Tells LoginActivity it was opened from the splash screen.
        bundle.putInt(BundleKey.BKEY_LOGIN_COMEFROM, LoginActivity.COME_FROM_SPLASH);

        navi2Page(LoginActivity.class, bundle, false);
    }

    private void goRegister() {
        navi2Page(RegisterActivity.class, null, false);
    }

}
