/*
 * Checks the input on the password-reset screen and sends the two server calls it needs. The code
 * button sends a verification request and starts a 60-second countdown tied to that button. The
 * confirm button runs a fixed chain of checks, shows a toast for the first one that fails, and
 * sends the new password with the code only when every check passes.
 */
package com.bm.xf.listener;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.other.MyCount;
import com.bm.xf.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfirmUpdatePasswordListener implements OnClickListener {
	private ConfirmUpdatePasswordActivity activity;
	private EditText editTextIdentifying, editTextPassword, editTextConfirmPassword;
	private Button buttonIdentifying;
	private MyCount myCount;

	public ConfirmUpdatePasswordListener(ConfirmUpdatePasswordActivity activity, EditText editTextIdentifying, EditText editTextPassword, EditText editTextConfirmPassword, Button buttonIdentifying) {
		this.activity = activity;
		this.editTextIdentifying = editTextIdentifying;
		this.editTextPassword = editTextPassword;
		this.editTextConfirmPassword = editTextConfirmPassword;
		this.buttonIdentifying = buttonIdentifying;

	}

	@Override
	public void onClick(View view) {
		// Built on every click from the password text at that moment. matches() needs the whole
		// text to end in a letter or digit with a character of the other kind somewhere before it.
		// So "abc123" and "a1b" pass, while "abcdef" and "12ab!" fail.
		Pattern pattern = Pattern.compile(".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]");
		Matcher matcher = pattern.matcher(editTextPassword.getText().toString());
		switch (view.getId()) {
			case R.id.confirm_identifying_button:// 获取验证码
				// 开启读秒
				myCount = new MyCount(60 * 1000L, 1000L, buttonIdentifying);

				HttpServer.updatePasswordSendCode(activity);

				myCount.start();
				break;
			case R.id.confirm_sure_button:// 确定
				// The checks run in order: code empty, code shorter than 6, password empty,
				// password shorter than 6, letter-and-digit pattern, confirmation empty, and
				// mismatch. Any code of length 6 or more passes the length check.
				if (editTextIdentifying.getText().length() == 0) {
					Toast.makeText(activity, "验证码不能为空", Toast.LENGTH_LONG).show();
				} else if (editTextIdentifying.getText().length() > 0 && editTextIdentifying.getText().length() < 6) {
					Toast.makeText(activity, "请输入正确的6位验证码", Toast.LENGTH_LONG).show();
				} else if (editTextPassword.getText().length() == 0) {
					Tools.showToast("密码不能为空");
				} else if (editTextPassword.getText().length() < 6) {
					Tools.showToast("密码不能小于6位");
				} else if (!matcher.matches()) {
					Tools.showToast("密码为6-16位数字字母的组合");
				} else if (editTextConfirmPassword.getText().length() == 0) {
					Tools.showToast("确认密码不能为空");
				} else if (!editTextConfirmPassword.getText().toString().equals(editTextPassword.getText().toString())) {
					Tools.showToast("两次输入的密码不一致");
				} else {
					// The raw texts are sent with no trimming, password first and then the code.
					HttpServer.confirmPassword(activity, editTextPassword.getText().toString(), editTextIdentifying.getText().toString());
				}
				break;
		}
	}
}
