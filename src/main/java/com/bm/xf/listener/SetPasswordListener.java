/*
 * Validates a set-password form with the same order of checks and messages as the
 * forgotten-password step, but contacts no server. The code button only starts a 60-second
 * countdown on itself. When the code and both passwords pass, it opens the login screen and toasts
 * that the password was changed. The field named secondForgetActivity holds whatever Activity is
 * passed in.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.other.MyCount;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetPasswordListener implements View.OnClickListener {
	private EditText securityEditText;
	private EditText firstPasswordEditText;
	private EditText secondPasswordEditText;
	private Button securityButton;
	private MyCount myCount;
	private Activity secondForgetActivity;

	public SetPasswordListener(Activity activity, EditText securityEditText, EditText firstPasswordEditText,
			EditText secondPasswordEditText, Button securityButton) {
		this.secondForgetActivity = activity;
		this.securityEditText = securityEditText;
		this.firstPasswordEditText = firstPasswordEditText;
		this.secondPasswordEditText = secondPasswordEditText;
		this.securityButton = securityButton;
	}

	@Override
	public void onClick(View view) {

		// Needs at least one letter and one digit in either order across the whole text, e.g.
		// "pass12" matches and "123456" does not.
		final Pattern pattern = Pattern.compile(".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]");
		final Matcher matcher = pattern.matcher(firstPasswordEditText.getText().toString());
		switch (view.getId()) {
		case R.id.activity_set_password_security_button:
			// Unlike the forgotten-password step, no code request is sent here; the button only
			// counts down.
			myCount = new MyCount(60000, 1000, securityButton);
			myCount.start();
			break;
		case R.id.activity_set_password_sure_button:
			if (securityEditText.getText().length() == 0) {
				Toast.makeText(secondForgetActivity, "请输入验证码", Toast.LENGTH_SHORT).show();
				break;
			} else if (securityEditText.getText().length() > 0 && securityEditText.getText().length() < 6) {
				Toast.makeText(secondForgetActivity, "请输入6位正确的验证码", Toast.LENGTH_SHORT).show();
				break;
			} else if (firstPasswordEditText.getText().length() == 0) {
				Toast.makeText(secondForgetActivity, "请输入密码", Toast.LENGTH_SHORT).show();
				break;
			} else if (firstPasswordEditText.getText().length() < 6 || firstPasswordEditText.getText().length() > 16) {
				Toast.makeText(secondForgetActivity, "请输入6-16位密码", Toast.LENGTH_SHORT).show();
				break;
			} else if (!matcher.matches()) {
				Toast.makeText(secondForgetActivity, "请输入6-16数字字母的组合", Toast.LENGTH_SHORT).show();
				break;
			} else if (secondPasswordEditText.getText().length() == 0) {
				Toast.makeText(secondForgetActivity, "请再次输入新密码", Toast.LENGTH_SHORT).show();
				break;
			} else if (!secondPasswordEditText.getText().toString()
					.equals(firstPasswordEditText.getText().toString())) {
				Toast.makeText(secondForgetActivity, "您两次输入的密码不一致", Toast.LENGTH_SHORT).show();
				break;
			} else {
				// 密码修改成功，跳转登录
				Intent intent = new Intent(secondForgetActivity, LoginActivity.class);
				// On success the entered code and password go no further than these checks; the
				// login screen is opened straight away.
				secondForgetActivity.startActivity(intent);
				Toast.makeText(secondForgetActivity, "您的密码已修改", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}

}
