package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.SafeActivity;
import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.activity.UpdatePasswordActivity;

/**
 * 账号与安全页面条目: 0 登录密码修改, 1 支付密码修改
 */
public class SafeOnItemListener implements AdapterView.OnItemClickListener {

    private SafeActivity activity;

    public SafeOnItemListener(SafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // Type 1 opens the code screen in change-password mode for the logged-in user's
                // phone number.
                Intent loginIntent = new Intent(activity, SecondForgetActivity.class);
                loginIntent.putExtra("type", 1);
                activity.startActivity(loginIntent);
                break;
            case 1:
                // The login password is checked first; that screen then opens the pay password
                // screen, which closes both when the change succeeds.
                Intent payIntent = new Intent(activity, UpdatePasswordActivity.class);
                activity.startActivity(payIntent);
                break;
            default:
                break;
        }
    }
}
