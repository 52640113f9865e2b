/*
 * Runs the main screen: a radio-group tab bar built from the main_menu string array, and a content
 * frame that shows one tab fragment at a time. afterCreate starts online config and a silent
 * update check, builds the buttons and selects tab 0. Each tab change goes from onCheckedChanged
 * to selectItem, which keeps tab 1 for logged-in users. It then calls showSubFragment, which adds
 * any missing fragments by tag and hides all but the chosen one. A logout event moves the bar back
 * to tab 0, and back must be pressed twice within two seconds to exit.
 */
package com.km.android.hgt.view.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.km.android.hgt.HgtApp;
import com.km.android.hgt.R;
import com.km.android.hgt.auth.UserAuth;
import com.km.android.hgt.constants.EventKey;
import com.km.android.hgt.view.atten.AttenFragment;
import com.km.android.hgt.view.base.BaseUpdateActivity;
import com.km.android.hgt.view.base.ISubFragmentListener;
import com.km.android.hgt.view.login.LoginActivity;
import com.km.android.hgt.view.mine.MineFragment;
import com.km.android.hgt.view.pool.PoolFragment;
import com.nd.hy.android.commons.bus.EventBus;
import com.nd.hy.android.commons.bus.ann.ReceiveEvents;
import com.up91.common.AnalyticsModule.OnlineConfigAgent;

public class MainActivity extends BaseUpdateActivity implements RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.vg_main_content)
    FrameLayout mVgContent;

    @InjectView(R.id.rg_main_ctrl)
    RadioGroup mRgMainCtrl;

    /**
     * Indexed by tab position in bindCtrlButtons, so it needs at least as many entries as
     * main_menu has titles.
     */
    private static final int[] TAB_ICONS = new int[] {
            R.drawable.ic_menu_pool_selector,
            R.drawable.ic_menu_atten_selector,
            R.drawable.ic_menu_mine_selector
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private long mLastBackPressTime;
    private Fragment[] mFragments;
    private String[] mMenuTitles;
    /**
     * Last tab id accepted by selectItem; button ids equal tab positions, so this is also an index
     * into mFragments.
     */
    private int mCurrentCheckedId = 0;

    @Override
    protected void afterCreate(final Bundle savedInstanceState) {

        OnlineConfigAgent.getIntance().initOnlineConfigAgent();   //埋点

        doUpdateCheck(false); //检查更新,不显示toast

        mMenuTitles = getResources().getStringArray(R.array.main_menu);
        // Slots stay null until showSubFragment creates or finds the fragment for that tab.
        mFragments = new Fragment[mMenuTitles.length];
        bindCtrlButtons();
        selectItem(0);
    }

    /**
     * 绑定主菜单按钮
     */
    private void bindCtrlButtons() {
        mRgMainCtrl.removeAllViews();

        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < mMenuTitles.length; i++) {
            // Inflating with attachToRoot true returns the group rather than the button, so the
            // new button is read back as the group's last child.
            inflater.inflate(R.layout.tab_item_main, mRgMainCtrl, true);
            RadioButton btn = (RadioButton) mRgMainCtrl.getChildAt(mRgMainCtrl.getChildCount() - 1);
            btn.setText(mMenuTitles[i]);
            // The id is the tab index, so checkedId in onCheckedChanged is the tab position.
            btn.setId(i);
            btn.setCompoundDrawablePadding(0);
            btn.setCompoundDrawablesWithIntrinsicBounds(0, TAB_ICONS[i], 0, 0);
        }
        // Checked before the listener is attached, so this does not call selectItem; afterCreate
        // calls selectItem(0) itself.
        mRgMainCtrl.check(0);
        mRgMainCtrl.setOnCheckedChangeListener(this);
        mRgMainCtrl.setGravity(Gravity.CENTER_HORIZONTAL);

        // bTablet is inherited from the base activity. With three titles the weight sum is 9 on a
        // tablet and 3 otherwise.
        if (bTablet) {
            mRgMainCtrl.setWeightSum(mMenuTitles.length + 6);
        } else {
            mRgMainCtrl.setWeightSum(mMenuTitles.length);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ignores only a repeat of tab 0. When login blocks tab 1, selectItem re-checks the
        // current tab and lands here again: if tab 0 is current, that call is skipped; if tab 2 is
        // current, selectItem(2) runs again.
        if (!(checkedId == 0 && mCurrentCheckedId == checkedId)) {
            selectItem(checkedId);
        }
    }

    private void selectItem(int position) {
        // Tab 1 needs a logged-in user. Otherwise the login dialog opens, the tab bar goes back to
        // the current tab, and neither the current id nor the fragments change.
        if (position == 1 && !UserAuth.INSTANCE.isUserLogin()) {
            mRgMainCtrl.check(mCurrentCheckedId);
            showLoginDialog(LoginActivity.COME_FROM_BACK);
            return;
        }
        mCurrentCheckedId = position;
        // An id beyond the fragment array is still recorded as current, but only a message is
        // shown.
        if (position >= mFragments.length) {
            showMessage("");
            return;
        }
        // showSubFragment returns true when it added any new fragment; onResumeFg reaches the
        // chosen fragment only when every fragment already existed.
        if (!showSubFragment(position)) {
            Fragment f = mFragments[position];
            if (f != null && f instanceof ISubFragmentListener) {
                ((ISubFragmentListener) f).onResumeFg();
            }
        }
    }

    /**
     * Walks every tab, not just index, using each menu title as the fragment tag. Fragments the
     * FragmentManager already holds, for example after recreation, are reused and cached into
     * mFragments. Missing ones are created and added in the same transaction, and
     * commitAllowingStateLoss lets the commit run even after state has been saved.
     */
    private synchronized boolean showSubFragment(int index) {
        boolean isAdd = false;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int size = mFragments.length;
        for (int i = 0; i < size; i++) {
            Fragment f = fm.findFragmentByTag(mMenuTitles[i]);
            if (f == null) {
                f = generateFragment(i);
                if (f != null) {
                    isAdd = true;
                    ft.add(R.id.vg_main_content, f, mMenuTitles[i]);
                }
            }
            // The cache is written even when generation failed, leaving null in that slot.
            mFragments[i] = f;
            if (i != index) {
                if (f != null && !f.isHidden()) {
                    ft.hide(f);
                }
            } else {
                if (f != null) {
                    ft.show(f);
                }
            }
        }
        ft.commitAllowingStateLoss();
        return isAdd;
    }

    /**
     * 产生每个主导航Fragment
     *
     * @param index 主导航索引 0：备考广场 1：关注 2：我的
     */
    private Fragment generateFragment(int index) {
        // The order must match the tab positions; an index past 2 throws
        // ArrayIndexOutOfBoundsException.
        Class[] fragmentCls = new Class[]{
                PoolFragment.class,
                AttenFragment.class,
                MineFragment.class
        };
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, the stack
            // trace is printed and null is returned, so that tab gets no fragment.
            return (Fragment) fragmentCls[index].newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // The first press, or any press more than 2000 ms after the last prompt, only shows the
        // exit message and restarts the window; a second press within it finishes and calls
        // HgtApp.exitApp.
        if (System.currentTimeMillis() - this.mLastBackPressTime > 2000) {
            showMessage(getResources().getString(R.string.msg_exit_app));
            this.mLastBackPressTime = System.currentTimeMillis();
            return;
        } else {
            super.onBackPressed();
            HgtApp.exitApp();
        }
    }

    /**
     * Clears the sticky logout event so it is not delivered again, drops the user info, posts a
     * main-screen logout event, and switches back to tab 0 through onCheckedChanged.
     */
    @ReceiveEvents(name = EventKey.EKEY_USER_LOGOUT)
    private void onUserLogout() {
        EventBus.clearStickyEvents(EventKey.EKEY_USER_LOGOUT);
        UserAuth.INSTANCE.setUserInfo(null);
        EventBus.postEvent(EventKey.EKEY_USER_LOGOUT_FROM_MAIN);
        mRgMainCtrl.check(0);
    }

}
