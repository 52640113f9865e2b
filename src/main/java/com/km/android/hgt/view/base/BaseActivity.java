/*
 * Shared base for the app's activities. onBaseCreate sets the tablet flag, removes the title bar,
 * inflates the subclass layout from getLayoutId and binds its annotated views, then turns on push
 * and update services. Subclasses get helpers to start another activity with optional extras, to
 * show short or medium toasts, and to show one lazily built login prompt.
 */
package com.km.android.hgt.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.github.johnpersano.supertoasts.SuperToast;
import com.km.android.hgt.view.login.NoLoginDialog;
import com.nd.hy.android.commons.util.device.AndroidUtil;
import com.nd.hy.android.hermes.frame.view.HermesActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;

public abstract class BaseActivity extends HermesActivity  {
    protected boolean bTablet;
    protected NoLoginDialog mDialogLogin;

    protected abstract int getLayoutId();
    @Override
    protected void onBaseCreate(Bundle saveInst) {
        // bTablet is only ever set to true; on phones it keeps its default of false.
        if(AndroidUtil.isTabletDevice(this)){
            bTablet = true;
        }
        // The title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Injection runs after the layout is set, because the views it looks up exist only once
        // inflated.
        ButterKnife.inject(this);

        PushAgent.getInstance(this).onAppStart();
        PushAgent.getInstance(this).enable();
        PushAgent.getInstance(this).setMergeNotificaiton(true);
        UmengUpdateAgent.setDeltaUpdate(true);
        MobclickAgent.updateOnlineConfig(this);
    }

    protected void navi2Page(Class<?> target){
        navi2Page(target,null,false);
    }

    /**
     * Extras are attached only when data is non-null. With isFinishSelf true, this activity
     * finishes right after starting the target, so back does not return to it.
     */
    protected void navi2Page(Class<?> target, Bundle data, boolean isFinishSelf){
        Intent i = new Intent(this,target);
        if(data != null)
            i.putExtras(data);
        startActivity(i);
        if (isFinishSelf){
            finish();
        }
    }

    protected void showMessage(int message){
        SuperToast.create(BaseActivity.this
                , getResources().getString(message), SuperToast.Duration.SHORT).show();
    }

    protected void showMessage(CharSequence message){
        SuperToast.create(BaseActivity.this
                ,message, SuperToast.Duration.SHORT).show();
    }

    protected void showMessageHold(CharSequence message){
        SuperToast.create(BaseActivity.this
                ,message, SuperToast.Duration.MEDIUM).show();
    }

    /**
     * The dialog is built on the first call and then reused, so a comeFrom passed later is
     * ignored.
     */
    protected void showLoginDialog(int comeFrom){
        if(mDialogLogin == null){
            mDialogLogin = new NoLoginDialog(this,comeFrom);
        }
        mDialogLogin.show();
    }
}
