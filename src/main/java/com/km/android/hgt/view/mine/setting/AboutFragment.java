/*
 * Shows the about screen: the app name read from the device, intro and footer texts from Config,
 * and the installed version. afterCreate sets the header and static texts, and the version is
 * filled later in onActivityCreated. The header's back button pops the fragment back stack on a
 * tablet in landscape, and otherwise sends a back press to the activity.
 */
package com.km.android.hgt.view.mine.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.km.android.hgt.R;
import com.km.android.hgt.base.Config;
import com.km.android.hgt.view.base.BaseFragment;
import com.nd.hy.android.commons.ui.SimpleHeader;
import com.nd.hy.android.commons.util.device.AndroidUtil;
import com.nd.hy.android.hermes.frame.base.AppContextUtil;

/**
 * 关于我们页面
 */
public class AboutFragment extends BaseFragment {

    @InjectView(R.id.sh_my_about_header)
    SimpleHeader simpleHeader;
    @InjectView(R.id.iv_logo)
    ImageView mIvLogo;
    @InjectView(R.id.tv_app_name)
    TextView mTvAppName;
    @InjectView(R.id.tv_tip)
    TextView mTvBottomTip;
    @InjectView(R.id.tv_title)
    TextView mTvBottomTitle;
    @InjectView(R.id.tv_app_intro)
    TextView mTvAppIntro;
    @InjectView(R.id.tv_app_version)
    TextView mTvAppVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void afterCreate(Bundle bundle) {
        initHeader();
        initContent();
    }

    public void initHeader() {
        simpleHeader.setCenterText(getString(R.string.more_about));
        simpleHeader.bindBackAction(this, R.drawable.ic_header_back_selector);
        // Setting this listener replaces any click listener that bindBackAction may have put on
        // the left view, so this branch decides what back does.
        simpleHeader.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtil.isTabletDevice(getActivity()) && AndroidUtil.isLandscapeOrientation(getActivity())) {
                    getFragmentManager().popBackStack();
                } else {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void initContent() {
        mTvAppName.setText(AndroidUtil.getAppName(AppContextUtil.getContext()));
        mTvAppIntro.setText(Config.ABOUT_CONTENT);
        mTvBottomTip.setText(Config.ABOUT_BOTTOM_TIP);
        mTvBottomTitle.setText(Config.ABOUT_BOTTOM_TITLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetVersion();
    }

    private void resetVersion() {
        // Skipped when the fragment has no activity. The version is shown as versionName with a
        // "v" prefix, so 1.2 becomes v1.2. If the app's own package is not found, the version text
        // is left unchanged.
        if (getActivity() != null) {
            PackageManager manager;
            PackageInfo info;
            try {
                manager = getActivity().getPackageManager();
                info = manager.getPackageInfo(getActivity().getPackageName(), 0);
                String version = "v" + info.versionName;
                mTvAppVersion.setText(version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
