/*
 * A settings screen that wires taps for logout, the update check, the about page and three
 * document pages, and tracks whether an app update is available. On creation, bindView sets up the
 * header and listeners. When online, it also reads the minimum forced-update version and starts a
 * background update check, whose listener records the result in mHasUpdate and mUpdateInfo. A
 * later tap on the update row either shows an update dialog (forced or normal) from that stored
 * result, or starts a fresh check. During that check, setCheckUpdateState(false) disables the row
 * and shows the progress bar until a listener callback or the before-time-up hook restores it. The
 * document rows open ShowFragment with a type number in the arguments bundle.
 */
package com.km.android.hgt.view.mine.setting;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.activeandroid.util.Log;
import com.km.android.hgt.HgtApp;
import com.km.android.hgt.R;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.BundleKey;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.view.base.BaseFragment;
import com.km.android.hgt.view.base.MenuFragmentTag;
import com.km.android.hgt.view.main.SingleFragmentActivity;
import com.km.android.hgt.view.widget.MyConfirmDialog;
import com.km.android.hgt.view.widget.SwitchView;
import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.device.AndroidUtil;
import com.nd.hy.android.commons.util.net.NetStateManager;
import com.umeng.update.UpdateResponse;
import com.up91.common.AnalyticsModule.OnlineConfigAgent;
import com.up91.common.AnalyticsModule.umeng.UmengDownloadListenerImpl;
import com.up91.common.AnalyticsModule.umeng.UmengUpdateFacade;
import com.up91.common.AnalyticsModule.umeng.UmengUpdateListenerImpl;

import java.io.File;

/*
 * 个人设置
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener, SwitchView.OnSwitchChangeListener {

    /**
     * Fields are left non-private because the generated SettingFragment$$ViewInjector assigns them
     * directly. The ids here must stay in step with that class.
     */
    @InjectView(R.id.sh_my_settings_header)
    SimpleHeader mSimpleHeader;
    @InjectView(R.id.tv_logout)
    TextView mTvLogout;
    @InjectView(R.id.rl_setting_update)
    RelativeLayout mRlUpdate;

    @InjectView(R.id.rl_setting_about)
    RelativeLayout mRlAbout;

    @InjectView(R.id.tv_update_new)
    TextView mTvUpdateNewImg;//有新版本的提示
    @InjectView(R.id.tv_update_tag)
    TextView mTvUpdateNewTag;//是否有更新的提示文本
    @InjectView(R.id.setting_progressBar)
    ProgressBar mProgressBar;//检查更新进度条

    @InjectView(R.id.ll_useragree)
    LinearLayout mLlUserAgree;//用户使用协议
    @InjectView(R.id.ll_riskdis)
    LinearLayout mLlRiskdis;//风险揭示声明
    @InjectView(R.id.ll_risktip)
    LinearLayout mLlRisktip;//风险提示


    /**
     * Created on the first logout tap and reused for every later one.
     */
    private MyConfirmDialog mDialogLogout ;
    /**
     * Written by the update listener callbacks. updateCheck reads it to choose between showing a
     * dialog and checking again.
     */
    private boolean mHasUpdate;
    /**
     * Only ever set to true, by getForceUpdateParam. Once set, it stays true for this fragment
     * instance.
     */
    private boolean mForceUpdate;
    /**
     * The response from the last check that reported an update. It is handed to the update
     * dialogs.
     */
    private UpdateResponse mUpdateInfo;

    /**
     * Becomes true when a tapped check starts, in setCheckUpdateState(false), and is never set
     * back to false here. onHasNoUpdate uses it so that the startup background check keeps the
     * version label, while a tapped check shows the no-update text.
     */
    private boolean mFromClick = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        bindView();
    }

    @Override
    public void onClick(View v) {
        int type ;
        // Types 1, 2 and 3 must match the cases in ShowFragment.initContent, and the
        // BKEY_SHOW_TYPE key must match ShowFragment.recoverData.
        switch (v.getId()) {

            // Offline, a message is shown and no check starts, so the row state and mHasUpdate are
            // left unchanged.
            case R.id.rl_setting_update://检查更新
                if (!NetStateManager.onNet2()) {
                    showMessage(R.string.net_none_tip);
                    return;
                }
                updateCheck();

                break;
            case R.id.tv_logout://注销用户
                showLogoutDialog();
                break;
            case R.id.rl_setting_about://关于汇金通
                // The about page is opened with no arguments bundle.
                SingleFragmentActivity.start(getActivity(), MenuFragmentTag.AboutFragment, null);
                break;
            case R.id.ll_riskdis:
               type = 1;
                Bundle riskdis = new Bundle();
               riskdis.putInt(BundleKey.BKEY_SHOW_TYPE, type);
               SingleFragmentActivity.start(getActivity(), MenuFragmentTag.ShowFragmeng, riskdis);
               break;
            case R.id.ll_useragree:
               type = 2;
               Bundle agree = new Bundle();

               agree.putInt(BundleKey.BKEY_SHOW_TYPE, type);
               SingleFragmentActivity.start(getActivity(), MenuFragmentTag.ShowFragmeng, agree);
               break;
            case R.id.ll_risktip:
                //风险
               type = 3;
               Bundle risk = new Bundle();
               risk.putInt(BundleKey.BKEY_SHOW_TYPE, type);
               SingleFragmentActivity.start(getActivity(), MenuFragmentTag.ShowFragmeng, risk);

               break;
            default:
                break;
        }
    }


    /**
     * Required by SwitchView.OnSwitchChangeListener. No switch change is handled.
     */
    @Override
    public void onSwitchChanged(SwitchView switchView, boolean on) {
    }

    /**
     * 显示退出登录对话框
     */
    private void showLogoutDialog() {
        // The title and listener are fixed when the dialog is first built; later calls only show
        // the existing instance.
        String title = getString(R.string.more_logout_confirm);
        if (mDialogLogout == null) {
            mDialogLogout = new MyConfirmDialog(getActivity(), title, getString(R.string.btn_confirm),
                    new MyConfirmDialog.OnConfirmListener() {

                        @Override
                        public void onConfirm() {
                            // The activity is finished first, then the logout is posted as a
                            // sticky event with an empty payload. Only the key carries meaning.
                            getActivity().finish();
                            EventBus.postEventSticky(EventKey.EKEY_USER_LOGOUT, new Object());

                        }
                    });
        }
        mDialogLogout.show();
    }

    private void bindView() {
        initHeader();
        initEvent();

        //Umeng 检查更新
        boolean netonline = NetStateManager.onNet(true);
        if (netonline) {
            OnlineConfigAgent.getIntance().initOnlineConfigAgent();
            // Runs after the online config agent has been initialised, because it reads one of
            // that agent's parameters.
            getForceUpdateParam();
            UmengUpdateFacade.getInstance(getActivity())
                    .setShowUpdateDialog(false)
                    .updateBackground(new UpdateBackgroundListener(getActivity(), false), null, 250);

        }
        // The current version label is set in every case. If the background check finds an update
        // or times out, its listener may later replace this text.
        mTvUpdateNewTag.setText(String.format(getString(R.string.more_update_current_version_name),
                getVersionName()));
    }

    private void initHeader() {
        mSimpleHeader.bindBackAction(this, R.drawable.ic_header_back_selector);
        // INVISIBLE rather than GONE, so on tablets the back icon is hidden but still takes its
        // space in the header.
        mSimpleHeader.getLeftView().setVisibility(mIsTablet ? View.INVISIBLE : View.VISIBLE);
        mSimpleHeader.setCenterText(getString(R.string.mine_setting));
    }

    private void initEvent() {
        mTvLogout.setOnClickListener(this);
        mRlUpdate.setOnClickListener(this);
        mRlAbout.setOnClickListener(this);
        mLlUserAgree.setOnClickListener(this);
        mLlRiskdis.setOnClickListener(this);
        mLlRisktip.setOnClickListener(this);
        // 游客不需显示退出按钮。
        if (UserAuth.INSTANCE.isVisitor()) {
            mTvLogout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取强制更新的配置
     */
    private void getForceUpdateParam() {
        // If the parameter is missing or not a number, parseInt throws and minVersion stays 0.
        // Since 0 is not above a positive version code, no forced update follows. Example: config
        // "12" with version code 10 gives 12 > 10, so the update is forced; with version code 12
        // it is not.
        String result = OnlineConfigAgent.getIntance(getActivity())
                .getConfigParams(OnlineConfigAgent.PARAM_FORCE_UPDATE_MIN_VERSION);
        int minVersion = 0;
        try {
            minVersion = Integer.parseInt(result);
        } catch (Exception e) {
            Log.e(e.getMessage());
            e.printStackTrace();
        }
        //最小强制更新版本
        if (minVersion > AndroidUtil.getVerCode(getActivity())) {
            mForceUpdate = true;
        }
    }

    /**
     * Used both for the background check at startup and for tapped checks. Its callbacks write the
     * shared update fields and restore the row through setCheckUpdateState(true).
     */
    private class UpdateBackgroundListener extends UmengUpdateListenerImpl {

        public UpdateBackgroundListener(Activity context, boolean isNeedToast) {
            super(context, isNeedToast, false, null, null);
        }

        @Override
        protected void onHasUpdate(UpdateResponse updateInfo) {
            // The response is kept so that the next tap on the update row opens a dialog instead
            // of checking again.
            mHasUpdate = true;
            mUpdateInfo = updateInfo;
            setCheckUpdateState(true);
            mTvUpdateNewImg.setVisibility(View.VISIBLE);
            if (mTvUpdateNewTag != null) {
                mTvUpdateNewTag.setVisibility(View.VISIBLE);
                mTvUpdateNewTag.setText(R.string.more_update_has_update);
            }

        }

        @Override
        protected void onHasNoUpdate(UpdateResponse updateInfo) {
            super.onHasNoUpdate(updateInfo);
            // Clearing the flag keeps the next tap on the path that runs a new check.
            mHasUpdate = false;
            setCheckUpdateState(true);
            if (mFromClick) {
                mTvUpdateNewTag.setText(R.string.more_update_no_update);
            }

        }

        @Override
        protected void onCheckTimeOut(UpdateResponse updateInfo) {
            super.onCheckTimeOut(updateInfo);
            setCheckUpdateState(true);
            // The message and the label need the fragment, so they come only while it is visible.
            if (isVisible()) {
                showMessage(R.string.no_connection);
                mTvUpdateNewTag.setText(String.format
                        (getString(R.string.more_update_current_version_name), getVersionName()));

            }

        }
    }

    /**
     * With false, the row is disabled so repeated taps cannot start overlapping checks. The label
     * is swapped for the progress bar and the check is marked as tap-started. With true, the row
     * is re-enabled, the label returns and the progress bar is hidden.
     */
    private void setCheckUpdateState(boolean isChecked) {
        if (isChecked) {
            mRlUpdate.setEnabled(true);
            mTvUpdateNewTag.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        } else {
            mRlUpdate.setEnabled(false);
            mTvUpdateNewTag.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            mFromClick = true;
        }
    }

    public String getVersionName() {
        // Returned unchanged if the package lookup throws NameNotFoundException.
        String versionName = "-.-";
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // can't reach
        }
        return versionName;
    }

    private boolean isForceUpdate() {
        return mForceUpdate;
    }

    /**
     * With a stored update, a forced update gets the forced dialog and any other update gets the
     * normal dialog; no new check runs on either path. Without one, the force setting is re-read,
     * the row enters its checking state, and a new check starts.
     */
    private void updateCheck() {
        if (mHasUpdate) {
            if (isForceUpdate()) {
                UmengUpdateFacade.getInstance(getActivity())
                        .setNeedCustomDilaog(true)
                        .showForceUpdateDialog(mUpdateInfo, new UmengUpdateFacade.UpdateDialogConfirm() {

                            @Override
                            public void doOnCancel() {
                                // For a forced update, cancelling exits the whole app rather than
                                // just closing the dialog.
                                HgtApp.exitApp();
                            }

                            @Override
                            public void doOnOK() {
                            }

                            @Override
                            public void doOnShow() {
                            }

                            @Override
                            public void doOnDismiss() {
                            }

                            @Override
                            public void doOnContinue() {
                            }
                        }, new UmengDownloadListenerImpl(getActivity()) {
                            @Override
                            public void OnDownloadEnd(int result, String file) {
                                // When the download finishes, the downloaded file is handed to the
                                // installer.
                                if (result == UmengUpdateFacade.DOWNLOAD_FINISHED) {
                                    UmengUpdateFacade.getInstance(getActivity()).startInstall(new File(file));
                                }
                            }
                        });

            } else {
                UmengUpdateFacade.getInstance(getActivity())
                        .setNeedCustomDilaog(true)
                        .showUpdateDialog(mUpdateInfo);
            }

        } else {//重新检查最新版本
            // Re-reading is skipped once the update is forced, because mForceUpdate cannot go back
            // to false.
            if (!isForceUpdate()) {
                getForceUpdateParam();
            }
            // The row is disabled before the check starts, so a second tap cannot begin another
            // one. The beforeTimeUp hook or a listener callback re-enables it.
            setCheckUpdateState(false);
            UmengUpdateFacade.getInstance(getActivity())
                    .setDoWhenCheckUpBeforeTimeIsUp(new UmengUpdateFacade.DoWhenCheckUpBeforeTimeIsUp() {
                        @Override
                        public void beforeTimeUp() {
                            setCheckUpdateState(true);
                        }
                    })
                    .updateOrWait(new UpdateBackgroundListener(getActivity(), false), null);

        }


    }
}
