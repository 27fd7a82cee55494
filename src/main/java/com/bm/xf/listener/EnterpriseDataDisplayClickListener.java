/*
 * Opens the enterprise account edit screen from the enterprise data screen on a click. The clicked
 * view is ignored, so every view using this listener does the same.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.EnterpriseAccountUpdateActivity;
import com.bm.xf.activity.EnterpriseDataDisplayActivity;

/**
 * 企业资料页面的修改按钮: 打开修改企业账户信息页面
 */
public class EnterpriseDataDisplayClickListener implements View.OnClickListener {

    private EnterpriseDataDisplayActivity activity;

    public EnterpriseDataDisplayClickListener(EnterpriseDataDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The data screen is not finished, so it stays on the back stack under the edit screen.
        Intent intent = new Intent(activity, EnterpriseAccountUpdateActivity.class);
        activity.startActivity(intent);
    }
}
