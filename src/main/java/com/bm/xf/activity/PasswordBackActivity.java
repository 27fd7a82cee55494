/*
 * Password recovery screen: binds the phone field and next button, then gives both to
 * PasswordBackListener to handle the next-step click.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.listener.PasswordBackListener;

/**
 * @Description: 找回密码
 */
public class PasswordBackActivity extends BaseActivity {

    private Button nextStepButton;

    private EditText phoneNumberEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_back);
        setTitle(getString(R.string.password_back));
        // init must run first so setListener gets non-null views.
        init();
        setListener();
    }

    /**
     * 控件初始化
     */
    private void init() {
        nextStepButton = (Button) findViewById(R.id.activity_password_back_nextStep_button);

        phoneNumberEditText = (EditText) findViewById(R.id.activity_password_back_phoneNumber_editText);
    }

    /**
     * 初始化监听
     */
    private void setListener() {
        // The listener receives the EditText itself rather than its text, so it reads the number
        // at click time.
        nextStepButton.setOnClickListener(new PasswordBackListener(this, phoneNumberEditText));
    }
}
