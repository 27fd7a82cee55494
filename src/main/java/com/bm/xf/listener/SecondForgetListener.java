/*
 * Serves both buttons of a forgotten-password step and tells them apart by view id. The code
 * button asks the server for a verification code, through a login-based call when a user is logged
 * in or by phone number otherwise, then starts a countdown on that button through MyCount. The
 * confirm button runs a fixed chain of checks on the code and both password fields and shows a
 * toast for the first one that fails. Only when every check passes does it send the phone, code
 * and new password through forgetPassword.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.other.MyCount;
import com.bm.xf.utils.UserTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SecondForgetListener implements View.OnClickListener {
	private String phoneNumber;
	private EditText securityEditText;
	private EditText firstPasswordEditText;
	private EditText secondPasswordEditText;
	private Button securityButton;
	private MyCount myCount;
	private SecondForgetActivity secondForgetActivity;

	public SecondForgetListener(SecondForgetActivity activity, EditText securityEditText,
			EditText firstPasswordEditText, EditText secondPasswordEditText, Button securityButton, String phoneNumber) {
		this.secondForgetActivity = activity;
		this.securityEditText = securityEditText;
		this.firstPasswordEditText = firstPasswordEditText;
		this.secondPasswordEditText = secondPasswordEditText;
		this.securityButton = securityButton;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClick(View view) {

		// A letter must come before a digit or a digit before a letter, and matches() needs the
		// whole text to fit, so "abc123" passes and "abcdef" fails. The matcher is built on every
		// click, even for the code button.
		final Pattern pattern = Pattern.compile(".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]");
		final Matcher matcher = pattern.matcher(firstPasswordEditText.getText().toString());
		switch (view.getId()) {
		case R.id.activity_second_forget_security_button:
			if (UserTools.isLogin()) {
				HttpServer.forgetPasswordCode(secondForgetActivity);
			} else {
				HttpServer.forgetPasswordSendCode(secondForgetActivity, 1, phoneNumber);
			}
			// 60000 ms total with a 1000 ms step gives a 60-second countdown driven by MyCount on
			// the code button.
			myCount = new MyCount(60000, 1000, securityButton);
			myCount.start();
			break;
		case R.id.activity_second_forget_sure_button:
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
				Toast.makeText(secondForgetActivity, "请输入6-16位数字字母的组合", Toast.LENGTH_SHORT).show();
				break;
			} else if (secondPasswordEditText.getText().length() == 0) {
				Toast.makeText(secondForgetActivity, "请再次输入新密码", Toast.LENGTH_SHORT).show();
				break;
			} else if (!secondPasswordEditText.getText().toString()
					.equals(firstPasswordEditText.getText().toString())) {
				Toast.makeText(secondForgetActivity, "您两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			} else {
				forgetPassword();
				break;
			}
		}
	}

	/**
	 * Sends the second password field, which onClick has already found equal to the first; this
	 * method itself checks nothing.
	 */
	public void forgetPassword() {
		HttpServer.forgetPasswordNetWork(secondForgetActivity, phoneNumber, securityEditText.getText().toString(),
				secondPasswordEditText.getText().toString());
	}

}
