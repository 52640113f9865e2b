/*
 * An update-check listener driven entirely by its constructor flags. Each status maps to one
 * protected hook that subclasses can override.
 */
package com.up91.common.AnalyticsModule.umeng;

import android.app.Activity;

import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;
import com.up91.common.AnalyticsModule.R;

/**
 * Sorts a check result by its status. An update opens the facade's custom dialog when customDialog
 * is set, the forced one when isForce; no update and a time-out show a toast when showTip.
 */
public class UmengUpdateListenerImpl implements UmengUpdateListener {
	private Activity activity;
	private boolean showTip;
	private boolean customDialog;
	private boolean isForce;
	/**
	 * Handed to the facade's dialog together with downloadListener.
	 */
	private UmengUpdateFacade.UpdateDialogConfirm updateDialogConfirm;
	private UmengDownloadListener downloadListener;

	public UmengUpdateListenerImpl(Activity activity, boolean showTip, boolean customDialog,
			UmengUpdateFacade.UpdateDialogConfirm updateDialogConfirm, UmengDownloadListener downloadListener) {
		// This form never forces the update.
		this(activity, showTip, customDialog, false, updateDialogConfirm, downloadListener);
	}

	public UmengUpdateListenerImpl(Activity activity, boolean showTip, boolean customDialog, boolean isForce,
			UmengUpdateFacade.UpdateDialogConfirm updateDialogConfirm, UmengDownloadListener downloadListener) {
		this.activity = activity;
		this.showTip = showTip;
		this.customDialog = customDialog;
		this.isForce = isForce;
		this.updateDialogConfirm = updateDialogConfirm;
		this.downloadListener = downloadListener;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// Any status other than these four is ignored.
		switch (updateStatus) {
			case UpdateStatus.Yes:
				onHasUpdate(updateInfo);
				break;
			case UpdateStatus.No:
				onHasNoUpdate(updateInfo);
				break;
			case UpdateStatus.Timeout:
				onCheckTimeOut(updateInfo);
				break;
			case UpdateStatus.IsUpdating:
				onUpdating();
				break;
		}
	}

	protected void onHasUpdate(UpdateResponse updateInfo) {
		// Without customDialog this listener shows nothing when an update is available.
		if (!customDialog) {
			return;
		}
		// The facade is fetched for this listener's activity each time an update is found.
		UmengUpdateFacade facade = UmengUpdateFacade.getInstance(activity);
		if (isForce) {
			facade.showForceUpdateDialog(updateInfo, updateDialogConfirm, downloadListener);
		} else {
			facade.showUpdateDialog(updateInfo, updateDialogConfirm, downloadListener);
		}
	}

	protected void onHasNoUpdate(UpdateResponse updateInfo) {
		if (showTip) {
			AnalyticsUtils.showToast(activity, R.string.custom_toast_no_update);
		}
	}

	protected void onCheckTimeOut(UpdateResponse updateInfo) {
		if (showTip) {
			AnalyticsUtils.showToast(activity, R.string.custom_toast_timeout);
		}
	}

	protected void onUpdating() {
		// Like no-update and time-out, an update that is already running is announced only when
		// showTip is set.
		if (showTip) {
			AnalyticsUtils.showToast(activity, R.string.custom_toast_updating);
		}
	}
}
