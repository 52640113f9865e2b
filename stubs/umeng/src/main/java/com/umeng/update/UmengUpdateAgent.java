// Stand-in for the update SDK: no update server; the release set through setNewerRelease is the answer.
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class UmengUpdateAgent {
    private static UmengUpdateListener updateListener;
    private static UpdateResponse newerRelease;

    /**
     * A null release means there is no update.
     */
    public static void setNewerRelease(UpdateResponse release) {
        newerRelease = release;
    }

    /**
     * Ignored: this stub never shows the real SDK's update dialog and only calls the listener.
     */
    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setDeltaUpdate(boolean delta) {
    }

    /**
     * Ignored, so the answer comes on any network, whereas the real SDK checks only on Wi-Fi by
     * default.
     */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDownloadListener(UmengDownloadListener listener) {
    }

    public static void update(Context context) {
        answer();
    }

    public static void forceUpdate(Context context) {
        answer();
    }

    /**
     * The answer reaches the listener on the main thread.
     */
    private static void answer() {
        final UmengUpdateListener listener = updateListener;
        final UpdateResponse release = newerRelease;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (release == null) {
                    listener.onUpdateReturned(UpdateStatus.No, new UpdateResponse());
                } else {
                    listener.onUpdateReturned(UpdateStatus.Yes, release);
                }
            }
        });
    }

    /**
     * Nothing is ever downloaded here.
     */
    public static File downloadedFile(Context context, UpdateResponse response) {
        return null;
    }

    /**
     * There is no server to download from, so no download starts.
     */
    public static void startDownload(Context context, UpdateResponse response) {
    }

    public static void startInstall(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
