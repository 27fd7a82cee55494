/*
 * Stand-in for umeng's push SDK, which no registry here serves. It is NOT the umeng SDK: it holds
 * only what MainActivity calls. There is no push service behind it: onAppStart reports nothing
 * and no message ever arrives.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
