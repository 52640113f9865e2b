/*
 * Ignores the download's start and end, and writes each progress value to the log through a
 * localized format string.
 */
package com.up91.common.AnalyticsModule.umeng;

import android.content.Context;
import android.util.Log;

import com.umeng.update.UmengDownloadListener;
import com.up91.common.AnalyticsModule.R;

/**
 * Logs the download's progress.
 */
public class UmengDownloadListenerImpl implements UmengDownloadListener {
	private Context mContext;

	public UmengDownloadListenerImpl(Context context) {
		mContext = context;
	}

	@Override
	public void OnDownloadStart() {
	}

	@Override
	public void OnDownloadUpdate(int progress) {
		// The format string takes the progress as its one argument and is logged at info level
		// under "UmengDownload".
		Log.i("UmengDownload", String.format(mContext.getString(R.string.UMUpdateProgress), progress));
	}

	@Override
	public void OnDownloadEnd(int result, String file) {
	}
}
