/*
 * Stand-in for umeng's share SDK (not the SDK; no registry here serves it): the WeChat share
 * callback screen that WXEntryActivity extends. No share is ever sent, so there is no callback to
 * hand on: the screen closes as soon as it opens.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
