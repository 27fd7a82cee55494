/*
 * Routes the two buttons on the registration success screen. Both buttons close the screen. The
 * upgrade button first starts the enterprise account level-up activity, so that activity takes
 * this screen's place instead of stacking over it.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.RegisterSuccessActivity;

/**
 * 注册成功监听
 */
public class RegisterSuccessListener implements View.OnClickListener {
    private RegisterSuccessActivity registerSuccessActivity;
    private Intent intent;

    public RegisterSuccessListener(RegisterSuccessActivity registerSuccessActivity) {
        super();
        this.registerSuccessActivity = registerSuccessActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.activity_register_success_up_level_button:
                intent = new Intent(registerSuccessActivity, EnterpriseAccountLevelUPActivity.class);
                registerSuccessActivity.startActivity(intent);
                // Finished after the upgrade screen is started, so going back from there skips
                // this success page.
                registerSuccessActivity.finish();
                break;

            case R.id.activity_register_success_up_level_soon_button:
                registerSuccessActivity.finish();
                break;

            default:
                break;
        }

    }

}
