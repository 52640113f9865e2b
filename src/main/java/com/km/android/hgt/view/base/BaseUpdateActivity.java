/*
 * Adds update checking to the activity base. doUpdateCheck reads a minimum version code from
 * online config. If the installed version code is below it, the update is forced; otherwise it is
 * optional. checkIfHasUpdate then asks the Umeng update facade to check in the background with a
 * custom dialog. Listener callbacks write shared flags: dialog showing, user ignored, download
 * running, and the app-wide mShowedUpdateDialog, which stops optional prompts from repeating
 * across screens. Cancelling a forced update exits the app, and a finished download is installed.
 */
package com.km.android.hgt.view.base;

import com.activeandroid.util.Log;
import com.km.android.hgt.HgtApp;
import com.nd.hy.android.commons.util.device.AndroidUtil;
import com.umeng.update.UmengDownloadListener;
import com.up91.common.AnalyticsModule.OnlineConfigAgent;
import com.up91.common.AnalyticsModule.umeng.UmengDownloadListenerImpl;
import com.up91.common.AnalyticsModule.umeng.UmengUpdateFacade;
import com.up91.common.AnalyticsModule.umeng.UmengUpdateListenerImpl;

import java.io.File;

public abstract class BaseUpdateActivity extends BaseActivity {
    private boolean isFirstTime = true;  // 判断是否第一次检测升级;
    private boolean ignoreThisTime = false;
    private boolean isDialogShowing = false;
    private boolean updateDoing = false;
    private boolean forceUpdate = false;

    private boolean isCheckAgain(){
        if (updateDoing) return false;
        return  isFirstTime && !isDialogShowing && !ignoreThisTime;
    }
    protected void doUpdateCheck(boolean showTip) {
        //首先读取
        String min_version = OnlineConfigAgent.getIntance(BaseUpdateActivity.this)
                .getConfigParams(OnlineConfigAgent.PARAM_FORCE_UPDATE_MIN_VERSION);
        // 999 stays in place when the config value is null, empty or not a number. For example,
        // "25" with an installed version code of 30 gives an optional check, while "35" forces it.
        int minVersionInt = 999;
        if (min_version != null && min_version.length() > 0 ) {
            try {
                minVersionInt = Integer.parseInt(min_version);
            } catch (Exception e) {
                Log.e(e.getMessage());
                e.printStackTrace();
            }
        }
        Log.e("DDDD", "update minVersionInt="+minVersionInt);
        // A forced check is skipped while a download is running, so a new request does not start
        // on top of it. forceUpdate is only ever set to true here, never back to false.
        if (minVersionInt > AndroidUtil.getVerCode(BaseUpdateActivity.this) ) {
            forceUpdate = true;
            if(!updateDoing) {
                //强制更新;
                checkIfHasUpdate(showTip);
            }
        }else{
            // 弱提示升级
            checkIfHasUpdate(showTip);
        }
    }

    protected void checkIfHasUpdate(boolean showTip){
        // Optional prompts run only until any update dialog has been shown in the app; a forced
        // update checks every time.
        if (forceUpdate || !HgtApp.mShowedUpdateDialog) {
            UmengUpdateFacade.getInstance(BaseUpdateActivity.this)
                    .setNeedCustomDilaog(true)
                    .updateBackground(
                            new UpdateListener(showTip),
                            new DownloadListener(),500);
        }
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    private class UpdateListener extends UmengUpdateListenerImpl{

        public UpdateListener(boolean showTipWhenNoUpdate) {

            // The forced flag is read when the listener is built, so doUpdateCheck must set
            // forceUpdate before it calls checkIfHasUpdate.
            super(BaseUpdateActivity.this,showTipWhenNoUpdate,true,BaseUpdateActivity.this.isForceUpdate(),
                    new UmengUpdateFacade.UpdateDialogConfirm(){
                        @Override
                        public void doOnCancel() {
                            if(isForceUpdate()){
                                //退出应用;
                                HgtApp.exitApp();
                            }else{
                                ignoreThisTime = true;
                            }
                        }

                        @Override
                        public void doOnContinue()
                        {
                            //用户选择继续学习
                        }

                        @Override
                        public void doOnOK() {

                        }

                        @Override
                        public void doOnShow() {
                            // isDialogShowing stays true until doOnDismiss clears it. The app-wide
                            // flag stays set, which blocks later optional prompts from
                            // checkIfHasUpdate.
                            isDialogShowing = true;
                            HgtApp.mShowedUpdateDialog = true;
                        }

                        @Override
                        public void doOnDismiss() {
                            isDialogShowing = false;
                        }
                    },new UmengDownloadListenerImpl(BaseUpdateActivity.this){
                @Override
                public void OnDownloadStart() {
                    // updateDoing, set here and in onUpdating, makes doUpdateCheck skip forced
                    // re-checks until OnDownloadEnd clears it.
                    updateDoing = true;
                }

                @Override
                public void OnDownloadEnd(int result, String file) {
                    // The file downloaded to that path is installed as soon as the download
                    // finishes; a failed one is not.
                    updateDoing = false;
                    if (result == UmengUpdateFacade.DOWNLOAD_FINISHED) {
                        File updateFile = new File(file);
                        UmengUpdateFacade.getInstance(BaseUpdateActivity.this).startInstall(updateFile);
                    }
                }
            });
        }

        @Override
        protected void onUpdating() {
            updateDoing = true;
        }
    }

    private class DownloadListener implements UmengDownloadListener {

        @Override
        public void OnDownloadStart() {
        }

        @Override
        public void OnDownloadUpdate(int progress) {

        }

        @Override
        public void OnDownloadEnd(int result, String file) {

        }
    }

}
