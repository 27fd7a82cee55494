/*
 * Background thread that waits SHOW_TIME. Then, on the UI thread, it dismisses the dialog if it is
 * still shown and finishes the activity. Start it after the dialog is shown.
 */
package com.bm.xf.thread;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 提示对话框线程：对话框显示一段时间后在主线程关闭它，并关闭所在界面
 */
public class DialogThread extends Thread {

    // 对话框显示时间(ms)
    private static final long SHOW_TIME = 2000;

    private Activity activity;
    private AlertDialog dialog;

    public DialogThread(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(SHOW_TIME);
        } catch (InterruptedException e) {
            // An interrupted wait closes the dialog at once.
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check skips dismiss when the dialog has already been closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.finish();
            }
        });
    }
}
