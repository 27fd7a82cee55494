/*
 * Logout click handler on the settings screen that clears the stored user through UserTools and
 * then opens the main screen.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.SettingActivity;
import com.bm.xf.utils.UserTools;

/**
 * 设置页面的退出登录: 清除本地用户后回到主页面
 */
public class SettingClickListener implements View.OnClickListener {

    private SettingActivity activity;

    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserTools.loginOut();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the settings screen after starting MainActivity takes it off the back stack,
        // so Back does not return to it.
        activity.finish();
    }
}
