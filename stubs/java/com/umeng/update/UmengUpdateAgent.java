/*
 * Stand-in for umeng's update SDK, which no registry here serves. It is NOT the umeng SDK: it
 * holds only the members that the app calls (AboutSoftwareActivity, MainActivity), written from
 * those callers. There is no update server behind it, so every check answers "no update": the
 * listener set through setUpdateListener gets status 1 (the caller's ALREADY_UPDATE_VERSION) and
 * no UpdateResponse. No file is ever downloaded, a download ends as failed (result 0) and nothing
 * is installed.
 */
package com.umeng.update;

import android.content.Context;

import java.io.File;

public class UmengUpdateAgent {

    /** The status that AboutSoftwareActivity reads as "already the newest version". */
    private static final int STATUS_NO_UPDATE = 1;
    /** The download result that AboutSoftwareActivity reads as "download failed". */
    private static final int DOWNLOAD_FAILED = 0;

    private static UmengUpdateListener updateListener;
    private static UmengDownloadListener downloadListener;

    private UmengUpdateAgent() {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDownloadListener(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    public static void update(Context context) {
        answerNoUpdate();
    }

    public static void forceUpdate(Context context) {
        answerNoUpdate();
    }

    private static void answerNoUpdate() {
        if (updateListener != null) {
            updateListener.onUpdateReturned(STATUS_NO_UPDATE, null);
        }
    }

    /** Nothing is ever downloaded here. */
    public static File downloadedFile(Context context, UpdateResponse response) {
        return null;
    }

    public static void startDownload(Context context, UpdateResponse response) {
        if (downloadListener != null) {
            downloadListener.OnDownloadEnd(DOWNLOAD_FAILED, null);
        }
    }

    /** Installs nothing: there is never a downloaded file. */
    public static void startInstall(Context context, File file) {
    }
}
