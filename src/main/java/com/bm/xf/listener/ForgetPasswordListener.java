/*
 * Checks the phone number typed into the EditText on each click and, when it passes, opens
 * SecondForgetActivity carrying the number as the "phoneNumber" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.xf.activity.ForgetPasswordActivity;
import com.bm.xf.activity.SecondForgetActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPasswordListener  implements View.OnClickListener{

    private EditText phoneNumberEditText;
    private ForgetPasswordActivity forgetPasswordActivity;

    public ForgetPasswordListener(ForgetPasswordActivity forgetPasswordActivity ,EditText phoneNumberEditText) {
        this.forgetPasswordActivity = forgetPasswordActivity;
        this.phoneNumberEditText = phoneNumberEditText;
    }

    @Override
    public void onClick(View v) {
        // The pattern accepts exactly 11 digits starting with 1 whose second digit is 3, 4, 5, 7
        // or 8; a number starting with 12, or one of 10 digits, fails. Emptiness is tested first,
        // so an empty field gets its own toast rather than the invalid-number one.
        Pattern p = Pattern.compile("^[1][34578][0-9]{9}$");
        Matcher m = p.matcher(phoneNumberEditText.getText().toString());
        if (phoneNumberEditText.getText().length() == 0) {
            Toast.makeText(forgetPasswordActivity, "请输入手机号以获取验证码", Toast.LENGTH_SHORT).show();
        } else if (!m.matches()) {
            Toast.makeText(forgetPasswordActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            Intent secondForgetIntent = new Intent(forgetPasswordActivity, SecondForgetActivity.class);
            secondForgetIntent.putExtra("phoneNumber", phoneNumberEditText.getText().toString());
            forgetPasswordActivity.startActivity(secondForgetIntent);
        }
    }
}
