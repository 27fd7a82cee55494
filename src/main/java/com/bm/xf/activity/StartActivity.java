/*
 * Launch screen. When the stored FIRST_START flag is absent or true, it shows the logo layout,
 * writes the flag as false and starts a StartThread with this activity; otherwise it goes straight
 * to nextActivity. nextActivity saves the running app version and opens WelcomeActivity when that
 * version differs from the one saved in the "config" preferences. When they match it opens
 * MainActivity, and in both cases it then finishes.
 */
package com.bm.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.thread.StartThread;
import com.bm.xf.utils.ABAppUtil;
import com.bm.xf.utils.Tools;

/**
 * 启动页面
 *
 */
public class StartActivity extends BaseActivity {

    public static final String TAG = "StartActivity";

    public static final String FIRST_START = "firstStart";

    private ImageView logoImageView;

    private StartThread startThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the stored value is a Boolean; a value of any other type throws
        // ClassCastException.
        if (Tools.getData(FIRST_START) == null || (Boolean) Tools.getData(FIRST_START)) {
            setContentView(R.layout.activity_start);
            initWidget();
            init();
        }else{
            nextActivity();
        }
    }

    private void init() {
        // The flag is cleared before the thread starts, so a later launch that reads false skips
        // the splash.
        Tools.addData(FIRST_START, false);

        startThread = new StartThread(this);
        startThread.start();
    }

    private void initWidget() {
        setNetworkViewVisible(false);
        logoImageView = (ImageView) findViewById(R.id.acitivty_start_logo_imageView);
    }

    public void nextActivity() {
        SharedPreferences prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        String runVersion = ABAppUtil.getAppVersion();
        String localVersion = prefs.getString("version", "");
        // TextUtils.equals does not throw on null and treats two nulls as equal.
        if (!TextUtils.equals(runVersion, localVersion)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("version", runVersion);
            editor.apply();
            Intent intent = new Intent(StartActivity.this, WelcomeActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
        }
        // Finishing removes the launch screen, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes Back, so the launch screen cannot be dismissed with that
            // key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
