package com.bm.xf.utils;

import android.os.Handler;

/**
 * The reload that a list screen makes at every start. It is posted to the main looper, so it runs
 * once the return to the screen is complete, after any result has been delivered. A result that
 * reloads at once calls now(), which also drops the posted reload, so page 1 is asked for once.
 */
public class StartReload {

    private final Runnable reload;
    private boolean pending;

    public StartReload(Runnable reload) {
        this.reload = reload;
    }

    /** Called from onStart: the reload runs once the start is through, unless now() ran first. */
    public void post() {
        pending = true;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (pending) {
                    now();
                }
            }
        });
    }

    /** Reloads at once and drops the posted reload. */
    public void now() {
        pending = false;
        reload.run();
    }
}
