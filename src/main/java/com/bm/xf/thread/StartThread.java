package com.bm.xf.thread;

import com.bm.xf.activity.StartActivity;

/**
 * 启动页等待线程：停留一段时间后在主线程调用StartActivity.nextActivity()
 */
public class StartThread extends Thread {

    // 启动页停留时间(ms)
    private static final long WAIT_TIME = 2000;

    private StartActivity activity;

    public StartThread(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(WAIT_TIME);
        } catch (InterruptedException e) {
            // An interrupted wait still moves on to the next screen.
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The splash may have been closed while waiting; then nothing more is opened.
                if (!activity.isFinishing()) {
                    activity.nextActivity();
                }
            }
        });
    }
}
