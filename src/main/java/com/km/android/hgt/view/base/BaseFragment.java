/*
 * Fragment counterpart of the activity base. createView inflates getLayoutId, binds annotated
 * views against the root and records whether the device is a tablet. The helpers show toasts and
 * start activities through the hosting activity, and a login dialog is built on first use.
 */
package com.km.android.hgt.view.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.github.johnpersano.supertoasts.SuperToast;
import com.km.android.hgt.view.login.NoLoginDialog;
import com.nd.hy.android.commons.util.device.AndroidUtil;
import com.nd.hy.android.hermes.frame.view.HermesFragment;

public abstract class BaseFragment extends HermesFragment{
    protected boolean mIsTablet;
    protected NoLoginDialog mDialogLogin;
    protected abstract int getLayoutId();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mIsTablet is only set to true; on phones it keeps its default of false.
        if (AndroidUtil.isTabletDevice(getActivity()))
            mIsTablet = true;

        // With a null parent, the layout_ attributes on the XML root are not applied against
        // container.
        View root = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, root);
        return root;
    }

    protected void showMessage(int message){
        SuperToast.create(getActivity()
                , getResources().getString(message), SuperToast.Duration.SHORT).show();
    }

    protected void showMessage(CharSequence message){
        // This overload skips the toast when getActivity returns null, meaning the fragment is not
        // attached.
        if(getActivity() != null) {
            SuperToast.create(getActivity()
                    , message, SuperToast.Duration.SHORT).show();
        }
    }

    protected void navi2Page(Class<?> target){
        navi2Page(target,null,false);
    }

    protected void navi2Page(Class<?> target, Bundle data, boolean isFinishSelf){
        // Nothing starts while the fragment has no activity. isFinishSelf finishes the whole host
        // activity, not just this fragment.
        Activity act = getActivity();
        if(act != null)
        {
            Intent i = new Intent(act,target);
            if(data != null)
                i.putExtras(data);
            startActivity(i);
            if (isFinishSelf){
                act.finish();
            }
        }
    }

    /**
     * Built once per fragment and reused, so a later comeFrom is ignored.
     */
    protected void showLoginDialog(int comeFrom){
        if(mDialogLogin == null){
            mDialogLogin = new NoLoginDialog(getActivity(),comeFrom);
        }
        mDialogLogin.show();
    }
}
