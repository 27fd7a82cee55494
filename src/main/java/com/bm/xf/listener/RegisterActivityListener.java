/*
 * Handles the three clickable controls of the registration screen: requesting a verification code,
 * submitting the form and opening the user agreement. Submitting checks the agreement box and then
 * the text fields in a fixed order. It shows a toast for the first check that fails, and sends the
 * register request through HttpServer only when all of them pass.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.activity.AgreementActivity;
import com.bm.xf.activity.RegisteredActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.other.MyCount;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;

public class RegisterActivityListener implements View.OnClickListener {
    private RegisteredActivity registerActivity;
    private CheckBox agreeCheckBox;
    private EditText phoneNumberEditText, securityEditText, passwordEditText,
            secondEditText;
    private Button securityButton;
    private MyCount myCount;

    public RegisterActivityListener(RegisteredActivity registerActivity,
                                    CheckBox agreeCheckBox, EditText phoneNumberEditText,
                                    EditText securityEditText, EditText passwordEditText,
                                    EditText secondEditText, Button securityButton) {
        super();
        this.registerActivity = registerActivity;
        this.agreeCheckBox = agreeCheckBox;
        this.phoneNumberEditText = phoneNumberEditText;
        this.securityEditText = securityEditText;
        this.passwordEditText = passwordEditText;
        this.secondEditText = secondEditText;
        this.securityButton = securityButton;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 获取验证码
            /********************* 获取验证码 ***********************/
            case R.id.activity_register_security_button:
                // The phone text is passed as typed, with the constant 0, and none of the confirm
                // branch's local checks run first.
                HttpServer.registerSendCode(phoneNumberEditText.getText().toString(), registerActivity, 0);
                break;
            /********************* 注册 ***********************/
            case R.id.activity_register_confirm_button:

                // The agreement box is tested before any field, so while it is unchecked only the
                // agreement toast appears, whatever the fields hold.
                if (agreeCheckBox.isChecked()) {

                    // Each else-if is reached only when every earlier check passed. For example,
                    // an empty code and an empty password together produce only the code prompt.
                    if (phoneNumberEditText.getText().toString().equals("")) {
                        Tools.showToast("请输入手机号");
                    } else if (!ToolsUtils.isMobileNO(phoneNumberEditText.getText()
                            .toString())) {
                        Tools.showToast("请输入正确的手机号");
                    } else if (securityEditText.getText().length() == 0) {
                        Tools.showToast("请输入验证码");
                    } else if (passwordEditText.getText().length() == 0) {
                        Tools.showToast("请输入密码");
                    } else if (!ToolsUtils.isMixPassword(passwordEditText.getText().toString())) {
                        Tools.showToast("请输入6-16位数字字母的组合");
                    } else if (secondEditText.getText().length() == 0) {
                        Tools.showToast("请再次输入密码");
                    } else if (!secondEditText.getText().toString()
                            .equals(passwordEditText.getText().toString())) {
                        Tools.showToast("两次密码不一致请重新输入");
                    } else {
                        // The phone, code and password are read from the fields at this moment and
                        // passed together with the activity.
                        HttpServer.register(phoneNumberEditText.getText().toString(),
                                securityEditText.getText().toString(),
                                passwordEditText.getText().toString(),
                                registerActivity);
                    }
                } else {
                    Tools.showToast("您没有接受《虫牙兔用户协议》，不能注册");
                }
                break;

            /********************* 协议按钮 ***********************/
            case R.id.activity_register_chongyatu_agreement_textView:
                // The registration screen is not finished, so going back from the agreement
                // returns to the filled-in form.
                registerActivity.startActivity(new Intent(registerActivity, AgreementActivity.class));
                break;

            default:
                break;
        }

    }

}
