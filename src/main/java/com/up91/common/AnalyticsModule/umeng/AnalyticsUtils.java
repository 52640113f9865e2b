/*
 * Shows a short toast built from a string resource.
 */
package com.up91.common.AnalyticsModule.umeng;

import android.content.Context;
import android.widget.Toast;

public class AnalyticsUtils {

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
