/*
 * Checks the phone number typed on the password recovery screen and, when it passes, opens the
 * verification code screen carrying that number.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.xf.activity.PasswordBackActivity;
import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.utils.ToolsUtils;

/**
 * 找回密码的下一步: 手机号正确时打开验证码页面
 */
public class PasswordBackListener implements View.OnClickListener {

    private PasswordBackActivity activity;

    private EditText phoneNumberEditText;

    public PasswordBackListener(PasswordBackActivity activity, EditText phoneNumberEditText) {
        this.activity = activity;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    @Override
    public void onClick(View v) {
        String phoneNumber = phoneNumberEditText.getText().toString();
        // The empty check comes first, so an empty box gets its own prompt instead of the format
        // error. For example, an empty box shows the enter-number toast and stops there.
        if (phoneNumber.length() == 0) {
            Toast.makeText(activity, "请输入手机号以获取验证码", Toast.LENGTH_SHORT).show();
        } else if (!ToolsUtils.isMobileNO(phoneNumber)) {
            Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, SecondForgetActivity.class);
            // The next screen reads the number under the key phoneNumber.
            intent.putExtra("phoneNumber", phoneNumber);
            activity.startActivity(intent);
        }
    }
}
