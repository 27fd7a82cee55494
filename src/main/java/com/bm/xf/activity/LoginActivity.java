/*
 * Login screen that pre-fills the phone and password fields from the app-private "login"
 * SharedPreferences store. It ticks the remember box when both restored values are non-empty. One
 * LoginOnClickListener serves all four clickable views: register, login, dynamic-password and
 * forgot-password. It receives the two input fields and the checkbox so it can read their current
 * state when clicked. init must run before onCreate reads the preferences, since init is what
 * opens the store.
 */
package com.bm.xf.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.LoginOnClickListener;

public class LoginActivity extends BaseActivity {
    private EditText phoneEditText;
    private EditText passwordEditText;
    private CheckBox rememberCheckBox;
    private SharedPreferences rememberShare;

    private TextView registerTextView;
    private TextView forgetTextView;
    private Button loginButton;
    private Button trendsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        init();
        String phone = rememberShare.getString("phone", "");
        String password = rememberShare.getString("password", "");
        phoneEditText.setText(phone);
        passwordEditText.setText(password);
        // The check is made on the field contents after they are restored, and both must be
        // non-empty. For example, a stored phone with an empty stored password leaves the box
        // unchecked.
        if (phoneEditText.getText().toString().length() > 0 && passwordEditText.getText().toString().length() > 0) {
            rememberCheckBox.setChecked(true);
        }
        setListener();
    }

    private void init() {
        // Opens the store that onCreate reads through the keys "phone" and "password", each with
        // an empty-string default when missing.
        rememberShare = getSharedPreferences("login", MODE_PRIVATE);
        registerTextView = (TextView) findViewById(R.id.activity_register_textView);
        loginButton = (Button) findViewById(R.id.activity_login_login_button);
        trendsButton = (Button) findViewById(R.id.activity_login_trends_password_button);
        forgetTextView = (TextView) findViewById(R.id.activity_login_forget_password_textView);
        phoneEditText = (EditText) findViewById(R.id.activity_login_phone_editText);
        passwordEditText = (EditText) findViewById(R.id.activity_login_password_editText);
        rememberCheckBox = (CheckBox) findViewById(R.id.activity_login_remember_checkBox);
    }

    /**
     * 监听
     */
    private void setListener() {
        // One instance is shared by all four views. The input fields and checkbox are passed in
        // rather than copied, so the listener sees whatever the user has typed at click time.
        LoginOnClickListener loginOnClickListener = new LoginOnClickListener(this, phoneEditText, passwordEditText,
                rememberCheckBox);
        registerTextView.setOnClickListener(loginOnClickListener);
        loginButton.setOnClickListener(loginOnClickListener);
        trendsButton.setOnClickListener(loginOnClickListener);
        forgetTextView.setOnClickListener(loginOnClickListener);
    }
}
