/*
 * Dynamic-password login screen: it binds the register link, the login button, the
 * password-request button and the phone and password fields. It then attaches listeners that
 * receive those fields. myCount starts a MyCount over the password-request button with a 60000 ms
 * total and a 1000 ms step.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.TrendsLoginClickListener;
import com.bm.xf.listener.TrensLoginGetPasswordListener;
import com.bm.xf.other.MyCount;

/**
 * 动态登录界面
 *
 */
public class TrendsLoginActivity extends BaseActivity {

    private TextView registerTextView;
    private Button loginButton, getPasswordButton;
    private EditText phoneEditText, passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trends_login);
        init();
        setListener();
    }

    private void init() {

        registerTextView = (TextView) findViewById(R.id.activity_trends_login_register_textView);
        loginButton = (Button) findViewById(R.id.activity_trends_login_button);
        getPasswordButton = (Button) findViewById(R.id.activity_trends_login_get_trends_password_button);
        phoneEditText = (EditText) findViewById(R.id.activity_trends_login_phone_editText);
        passwordEditText = (EditText) findViewById(R.id.activity_trends_login_trends_password_editText);
    }

    private void setListener() {
        // The register link and the login button each get a separate TrendsLoginClickListener
        // instance over the same two fields.
        registerTextView.setOnClickListener(new TrendsLoginClickListener(this, phoneEditText, passwordEditText));
        loginButton.setOnClickListener(new TrendsLoginClickListener(this, phoneEditText, passwordEditText));
        getPasswordButton.setOnClickListener(new TrensLoginGetPasswordListener(getPasswordButton, phoneEditText, this));
    }

    public void myCount() {
        // A 60000 ms total with 1000 ms ticks gives a 60-second run with one tick per second; each
        // call starts a new timer on the same button.
        MyCount myCount = new MyCount(60000L, 1000L, getPasswordButton);
        myCount.start();
    }
}
