/*
 * Wraps the Umeng update agent for one Activity: it starts update checks, caches the last result,
 * throttles repeated checks and shows custom update dialogs that download or install the new
 * package. Every check goes through doUpdate, which sets the agent's static options and listeners
 * and then calls update or forceUpdate. The wrapped listener stores the status and response, so a
 * later updateBackground can replay them instead of asking again. The dialogs choose the OK or the
 * Continue button by whether Wi-Fi is connected, then call startDownloadOrStartInstall. Agent
 * settings such as the download listener are global, so the most recent call wins.
 */
package com.up91.common.AnalyticsModule.umeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateConfig;
import com.umeng.update.UpdateResponse;
import com.up91.common.AnalyticsModule.R;

import java.io.File;

public class UmengUpdateFacade {
	/**
	 * Supplies the context for dialogs, the handler's looper and every agent call. The dialog
	 * methods return early when it is null or finishing.
	 */
	private Activity activity = null;
	private Handler mHandler;
	/**
	 * Together with showUpdateDialog this decides in doUpdate whether the agent's own popup is
	 * turned off.
	 */
	private boolean needCustomDialog;
	private boolean showUpdateDialog = true;
	/**
	 * Window used by updateOrWait: a check started less than this many milliseconds after the last
	 * one is refused.
	 */
	private static final int CHECK_UPDATE_WAIT_MSEC = 2000;
	/**
	 * The result OnDownloadEnd gives for a finished file.
	 */
	public static final int DOWNLOAD_FINISHED = 1;
	/**
	 * Start time of the last check run by updateOrWait. It is 0 at first, so the first call always
	 * proceeds.
	 */
	private long lastCheckTime;
	/**
	 * Set only by updateBackground. A cached result is replayed only when this flag is set and
	 * lastStatus holds a real status.
	 */
	private boolean hasCheckedUpdate;
	/**
	 * Called when updateOrWait refuses a check. If none is set, a toast is shown instead.
	 */
	private DoWhenCheckUpBeforeTimeIsUp doT;
	/**
	 * Integer.MIN_VALUE marks "no result yet". doUpdate's wrapper overwrites it with each non-null
	 * response.
	 */
	private int lastStatus = Integer.MIN_VALUE;
	private UpdateResponse lastResponse;
	
	public static interface DoWhenCheckUpBeforeTimeIsUp{
		public void beforeTimeUp();
	}

	/**
	 * Dialog callbacks. In showUpdateDialog, doOnOK and doOnContinue fire only after the storage
	 * check passes. showForceUpdateDialog calls only doOnShow, doOnDismiss and doOnCancel.
	 */
	public static interface UpdateDialogConfirm{
		public void doOnOK();
		public void doOnContinue();
		public void doOnCancel();
		public void doOnShow();
		public void doOnDismiss();
	}
	
	
	private UmengUpdateFacade(Activity _activity){
		activity = _activity;
	}
	
	/**
	 * Each call builds a new instance, so cached results and the throttle time are not shared
	 * between callers. Each call also turns on the agent's debug mode.
	 */
	public static UmengUpdateFacade getInstance(Activity _activity){
		UpdateConfig.setDebug(true);
		return new UmengUpdateFacade(_activity);
	}
	
	/**
	 * Created lazily on the activity's main looper, so work posted by updateBackground runs on the
	 * UI thread.
	 */
	private Handler handlerFrom() {
		if (null == mHandler){
			mHandler = new Handler(activity.getMainLooper());
		}
		return mHandler;
	}
	
	/**
	 * Passes null for both callbacks, so no confirm callbacks fire and confirming sets the agent's
	 * download listener to null.
	 */
	public void showUpdateDialog(final UpdateResponse updateResponse){
		showUpdateDialog(updateResponse, null, null);
	}
	
	/* analytics_custom_dialog_update_confirm.xml */
	public void showUpdateDialog(final UpdateResponse updateResponse, final UpdateDialogConfirm updateDialogConfirm, final UmengDownloadListener downloadListener){
		if (null == activity || activity.isFinishing()){
			return ;
		}
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		final View dialogView = LayoutInflater.from(activity).inflate(R.layout.analytics_custom_dialog_update_confirm, null);
		TextView txtTitle = (TextView)dialogView.findViewById(R.id.custom_dialog_update_title);
		TextView txtSubTitle = (TextView)dialogView.findViewById(R.id.custom_dialog_update_sub_title);
		TextView txtContent = (TextView)dialogView.findViewById(R.id.custom_dialog_update_content);
		TextView txtNowifiWarn = (TextView)dialogView.findViewById(R.id.custom_dialog_update_no_wifi_warn);
		View vCancel = dialogView.findViewById(R.id.custom_dialog_update_btn_cancel);
		View vContinue = dialogView.findViewById(R.id.custom_dialog_update_btn_continue);
		View vOK = dialogView.findViewById(R.id.custom_dialog_update_btn_ok);
		
		txtTitle.setText(String.format(activity.getString(R.string.custom_dialog_update_title), updateResponse.version));
		// target_size is always shown and size only for delta updates, each formatted by
		// formatSize2Str. For example, a target_size of "2097152" shows as "2.00 MB".
		String subText = activity.getString(R.string.custom_dialog_update_pagesize_title) + formatSize2Str(updateResponse.target_size);
		if (updateResponse.delta) {
			String thisSize = activity.getString(R.string.custom_dialog_update_size_title) + formatSize2Str(updateResponse.size);
			subText += "\n" + thisSize;
		}
		subText += "\n" + activity.getString(R.string.custom_dialog_update_content_title);
		txtSubTitle.setText(subText);
		txtContent.setText(updateResponse.updateLog);

		builder.setView(dialogView);
		final AlertDialog dialog = builder.create();
		
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
	        @Override
	        public void onShow(DialogInterface dialog) {
	        	if (null != updateDialogConfirm){
	        		updateDialogConfirm.doOnShow();
	        	}
	        }
	    });
		
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
		    @Override
		    public void onDismiss(DialogInterface dialog) {
                if (null != updateDialogConfirm){
	        		updateDialogConfirm.doOnDismiss();
	        	}
		    }});
		
		// On Wi-Fi only OK is shown and the no-Wi-Fi warning is hidden. Otherwise OK is hidden and
		// Continue stays, with the warning visible.
		if (isWify()){
			txtNowifiWarn.setVisibility(View.GONE);
			vContinue.setVisibility(View.GONE);
			vOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// target_size is parsed as a whole number of bytes and compared with free
					// external storage. If it exceeds the free space, a toast is shown and nothing
					// is downloaded.
					if(getAvailaleSize()<Long.parseLong(updateResponse.target_size)){
						Toast.makeText(activity, "存储空间不足", Toast.LENGTH_LONG).show();
					}else{
						// The listener is registered with the agent before the download starts, so
						// the agent's progress reports reach it.
						UmengUpdateAgent.setDownloadListener(downloadListener);
						startDownloadOrStartInstall(updateResponse, downloadListener);
						if (null != updateDialogConfirm){
							updateDialogConfirm.doOnOK();
		        		}
					}
				}
			});
		}else{
			vOK.setVisibility(View.GONE);
			vContinue.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if(getAvailaleSize()<Long.parseLong(updateResponse.target_size)){
						Toast.makeText(activity, "存储空间不足", Toast.LENGTH_LONG).show();
					}else{
						UmengUpdateAgent.setDownloadListener(downloadListener);
						startDownloadOrStartInstall(updateResponse, downloadListener);
						if (null != updateDialogConfirm){
							updateDialogConfirm.doOnContinue();
		        		}
					}
				}
			});
		}
		
		vCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (null != updateDialogConfirm){
					updateDialogConfirm.doOnCancel();
        		}
			}
		});
		
		// Together with the next line, this means only the dialog's buttons can close it.
		dialog.setCanceledOnTouchOutside(false); //点击空白区域不可以关闭对话框
		dialog.setCancelable(false); //屏蔽返回键
		if (!activity.isFinishing())
			dialog.show();
	}
	
	/**
     * 获取可用空间的大小
     */
    public long getAvailaleSize(){
        // Free bytes are available blocks times block size. For example, 1000 blocks of 4096 bytes
        // give 4,096,000 bytes.
        File path = Environment.getExternalStorageDirectory(); //取得sdcard文件路径
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }
	
	/**
	 * Uses the same layout as showUpdateDialog, but OK and Continue leave the dialog open and swap
	 * the button row for a progress button until the download ends. No storage check is made, and
	 * only Cancel dismisses the dialog.
	 */
	public void showForceUpdateDialog(final UpdateResponse updateResponse, final UpdateDialogConfirm updateDialogConfirm, final UmengDownloadListener downloadListener){
		if (null == activity || activity.isFinishing()){
			return ;
		}
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		final View dialogView = LayoutInflater.from(activity).inflate(R.layout.analytics_custom_dialog_update_confirm, null);
		TextView txtTitle = (TextView)dialogView.findViewById(R.id.custom_dialog_update_title);
		TextView txtSubTitle = (TextView)dialogView.findViewById(R.id.custom_dialog_update_sub_title);
		TextView txtContent = (TextView)dialogView.findViewById(R.id.custom_dialog_update_content);
		TextView txtNowifiWarn = (TextView)dialogView.findViewById(R.id.custom_dialog_update_no_wifi_warn);
		View vCancel = dialogView.findViewById(R.id.custom_dialog_update_btn_cancel);
		View vContinue = dialogView.findViewById(R.id.custom_dialog_update_btn_continue);
		View vOK = dialogView.findViewById(R.id.custom_dialog_update_btn_ok);
		final View vOperation = dialogView.findViewById(R.id.ll_operation);
		final Button vProgress = (Button) dialogView.findViewById(R.id.custom_dialog_update_btn_progress);
		
		txtTitle.setText(String.format(activity.getString(R.string.custom_dialog_update_title), updateResponse.version));
		String subText = activity.getString(R.string.custom_dialog_update_pagesize_title) + formatSize2Str(updateResponse.target_size);
		if (updateResponse.delta) {
			String thisSize = activity.getString(R.string.custom_dialog_update_size_title) + formatSize2Str(updateResponse.size);
			subText += "\n" + thisSize;
		}
		subText += "\n" + activity.getString(R.string.custom_dialog_update_content_title);
		txtSubTitle.setText(subText);
		txtContent.setText(updateResponse.updateLog);

		builder.setView(dialogView);
		final AlertDialog dialog = builder.create();
		
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
	        @Override
	        public void onShow(DialogInterface dialog) {
	        	if (null != updateDialogConfirm){
	        		updateDialogConfirm.doOnShow();
	        	}
	        }
	    });
		
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
		    @Override
		    public void onDismiss(DialogInterface dialog) {
                if (null != updateDialogConfirm){
	        		updateDialogConfirm.doOnDismiss();
	        	}
		    }});
		
		dialog.setCanceledOnTouchOutside(false); //点击空白区域不可以关闭对话框
		dialog.setCancelable(false); //屏蔽返回键
		
		// Forwards start and end to the caller's listener. Progress goes to the superclass and is
		// also written into the progress button. On end, the progress button is hidden and the
		// button row returns, so the user can retry or cancel.
		final UmengDownloadListener listener = new UmengDownloadListenerImpl(activity){
			@Override
			public void OnDownloadStart() {
				if (null != downloadListener){
					downloadListener.OnDownloadStart();
				}
			}
			@Override
			public void OnDownloadUpdate(int progress) {
				super.OnDownloadUpdate(progress);
				vProgress.setText(String.format(activity.getString(R.string.UMUpdateProgress), progress));
			}
			@Override
			public void OnDownloadEnd(int result, String file) {
				vProgress.setVisibility(View.GONE);
				vOperation.setVisibility(View.VISIBLE);
				if (null != downloadListener){
					downloadListener.OnDownloadEnd(result, file);
				}
			}
		};
				
		
		if (isWify()){
			txtNowifiWarn.setVisibility(View.GONE);
			vContinue.setVisibility(View.GONE);
			vOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UmengUpdateAgent.setDownloadListener(listener);
					// The buttons swap first, so that the wrapper can bring them back at once when
					// the file is already downloaded.
					vOperation.setVisibility(View.GONE);
					vProgress.setVisibility(View.VISIBLE);
					startDownloadOrStartInstall(updateResponse, listener);
				}
			});
		}else{
			vOK.setVisibility(View.GONE);
			vContinue.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UmengUpdateAgent.setDownloadListener(listener);
					vOperation.setVisibility(View.GONE);
					vProgress.setVisibility(View.VISIBLE);
					startDownloadOrStartInstall(updateResponse, listener);
				}
			});
		}
		
		vCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (null != updateDialogConfirm){
					updateDialogConfirm.doOnCancel();
        		}
			}
		});
		
		dialog.setCanceledOnTouchOutside(false); //点击空白区域不可以关闭对话框
		dialog.setCancelable(false); //屏蔽返回键
		if (!activity.isFinishing()){
			dialog.show();
		}
	}
	
	/**
	 * An already downloaded file is reported as DOWNLOAD_FINISHED and installed at once. Only when
	 * there is no file does a download start.
	 */
	private void startDownloadOrStartInstall(UpdateResponse updateResponse, UmengDownloadListener downloadListener){
		// downloadedFile returns null when no downloaded file exists for this response, and only
		// then does a download start.
		File apkFile = UmengUpdateAgent.downloadedFile(activity, updateResponse);
		if (null == apkFile){
			UmengUpdateAgent.startDownload(activity, updateResponse);
		}else{
			if (null != downloadListener) {
				// The listener hears of the finished file before the install is started.
				downloadListener.OnDownloadEnd(DOWNLOAD_FINISHED, apkFile.getAbsolutePath());
			}
			startInstall(apkFile);
		}
	}
	
	public void startInstall(File file){
		UmengUpdateAgent.startInstall(activity, file);
	}
	
	/**
	 * A parsed size picks the largest unit it reaches. For example, "1536" is at least 1024 and
	 * below 1048576, so it becomes "1.50 KB". A null or non-numeric string leaves the value at 0
	 * and gives "0.00 bytes". String.format uses the default locale, so the decimal separator may
	 * differ.
	 */
	private String formatSize2Str(String sizeStr){
		double valueOfSize=0;
		try{
			valueOfSize = Double.valueOf(sizeStr).doubleValue();
			int iKB=1024;
			long iMB=1048576;//1024*1024
			long iGB=1073741824;//1024*1024*1024
			if(valueOfSize<iKB){return String.format("%.2f bytes", valueOfSize);}
			else if(valueOfSize>=iKB&&valueOfSize<iMB){return String.format("%.2f KB", valueOfSize/iKB);}
			else if(valueOfSize>=iMB&&valueOfSize<iGB){return String.format("%.2f MB", valueOfSize/iMB);}
			else if(valueOfSize>=iGB){return String.format("%.2f GB", valueOfSize/iGB);}
		}catch(Exception e){
		}
		return String.format("%.2f bytes",valueOfSize);
	}
	
	/**
	 * Returns the installed package's versionName, or "no version name" when the lookup throws.
	 */
	@SuppressWarnings("unused")
	private String getVerName(){
		String versionName = "no version name";
		try{
            PackageInfo pi=activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName= pi.versionName;
        }catch(Exception e){
        }
		return versionName;
	}
	
	/**
	 * Checks at once with a default UmengUpdateListenerImpl and no download listener.
	 */
	public void updateBackground(){
		updateBackground(new UmengUpdateListenerImpl(activity,false,false,null,null), null, 0);
	}
	
	/**
	 * Sets both dialog flags before checking, and passes the same choice to the default listener.
	 */
	public void updateBackground(boolean needCustomDialog){
		setNeedCustomDilaog(needCustomDialog);
		updateBackground(new UmengUpdateListenerImpl(activity,false,needCustomDialog,null,null), null, 0);
	}
	
	/*
	 * 提供一个updateListener来个性化处理一些显示、提示信息
	 */
	public void updateBackground(final UmengUpdateListener updateListener, final UmengDownloadListener downloadListener, int delayMillis){
		updateBackground(updateListener, downloadListener, delayMillis, false);
	}
	
	/**
	 * Runs on the main thread after delayMillis. If a result is cached, it is replayed to the new
	 * listener without asking the agent. hasCheckedUpdate is set before the check returns, so a
	 * second call made while the first is pending still finds lastStatus at MIN_VALUE and starts
	 * its own check.
	 */
	public void updateBackground(final UmengUpdateListener updateListener, final UmengDownloadListener downloadListener, int delayMillis, final boolean showUpdateNoMatterIgnore){
		Handler handler = handlerFrom();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (hasCheckedUpdate && lastStatus != Integer.MIN_VALUE){
					updateListener.onUpdateReturned(lastStatus, lastResponse);
				}else{
					hasCheckedUpdate = true;
					doUpdate(updateListener, downloadListener, showUpdateNoMatterIgnore);
				}
			}
		}, delayMillis);
	}

	public void updateOrWait(final UmengUpdateListener updateListener,
			boolean showUpdateNoMatterIgnore) {
		updateOrWait(updateListener, new UmengDownloadListenerImpl(activity), showUpdateNoMatterIgnore);
	}
	
	public void updateOrWait(final UmengUpdateListener updateListener,
			final UmengDownloadListener downloadListener) {
		updateOrWait(updateListener, downloadListener, false);
	}
	
	public void updateOrWait(final UmengUpdateListener updateListener,
			final UmengDownloadListener downloadListener, boolean showUpdateNoMatterIgnore) {
		final long currTime = System.currentTimeMillis();
		// Example: with lastCheckTime 10,000, a call at 11,500 is refused because 10,000 > 9,500,
		// while a call at 12,500 runs because 10,000 > 10,500 is false.
		if (lastCheckTime > currTime - CHECK_UPDATE_WAIT_MSEC){
			if (null != doT){
				doT.beforeTimeUp();
			}else{
				AnalyticsUtils.showToast(activity, R.string.UMToast_IsUpdating);
			}
		}else{
			lastCheckTime = currTime;
			doUpdate(updateListener, downloadListener, showUpdateNoMatterIgnore);
		}
	}
	
	private void doUpdate(final UmengUpdateListener updateListener, final UmengDownloadListener downloadListener, boolean showUpdateNoMatterIgnore){
		// A null response is only logged. It is neither cached nor passed to the caller's
		// listener.
		UmengUpdateListener listener = new UmengUpdateListener(){
			@Override
			public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
				if (null == updateInfo){
					Log.e("DDDD", "null == updateResponse");
				}else
				{
					Log.e("DDDD", "true=" + updateInfo.a(activity, true));
					Log.e("DDDD", "false=" + updateInfo.a(activity, false));
					lastStatus = updateStatus;
					lastResponse = updateInfo;
					updateListener.onUpdateReturned(updateStatus, updateInfo);
				}
			}
		};
		
		// 关闭自动弹出
		if (!showUpdateDialog || (showUpdateDialog && needCustomDialog)){
			// The condition reduces to !showUpdateDialog || needCustomDialog. When it is false,
			// setUpdateAutoPopup is not called, so an earlier false setting on the agent stays in
			// effect.
			UmengUpdateAgent.setUpdateAutoPopup(false);
		}
		// Delta updates are enabled and updates are allowed on any network, not just Wi-Fi.
		UmengUpdateAgent.setDeltaUpdate(true);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setDownloadListener(downloadListener);
		UmengUpdateAgent.setUpdateListener(listener);
		// 检测是否有更新
		if (showUpdateNoMatterIgnore){
			UmengUpdateAgent.forceUpdate(activity); // 不做是否忽略此版本的判断
		}else{
			UmengUpdateAgent.update(activity); // 做是否忽略此版本的判断
		}
	}

	/**
	 * Both flags get the same value. True turns off the popup for the custom dialog, and false
	 * makes showUpdateDialog false, which also turns it off.
	 */
	public UmengUpdateFacade setNeedCustomDilaog(boolean needCustomDialog) {
		this.showUpdateDialog = needCustomDialog;
		this.needCustomDialog = needCustomDialog;
		return this;
	}

	/**
	 * Changes only this flag. True with needCustomDialog false is the only combination that leaves
	 * the agent's popup setting untouched.
	 */
	public UmengUpdateFacade setShowUpdateDialog(boolean showUpdateDialog) {
		this.showUpdateDialog = showUpdateDialog;
		return this;
	}

	public UmengUpdateFacade setDoWhenCheckUpBeforeTimeIsUp(
			DoWhenCheckUpBeforeTimeIsUp doT) {
		this.doT = doT;
		return this;
	}
	
	/**
	 * Returns true only if some network entry is typed "WIFI" and is connected. It returns false
	 * when the manager or the list is missing.
	 */
	private boolean isWify() {
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			// 获取所有网络连接信息
			NetworkInfo info[] = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getTypeName().equals("WIFI")
							&& info[i].isConnected()) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
