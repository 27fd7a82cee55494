/*
 * Handles the login screen's register link and login button. The login path checks that both
 * fields are non-empty, then that the phone is 11 digits starting with 1 with a second digit of 3,
 * 4, 5, 7 or 8, and only then calls HttpServer.testCode with phone, password and activity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.activity.RegisteredActivity;
import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrendsLoginClickListener implements View.OnClickListener {
	private EditText phoneEditText;
	private EditText passwordEditText;
	private TrendsLoginActivity trendsLoginActivity;

	public TrendsLoginClickListener(
			TrendsLoginActivity trendsLoginActivity,
			EditText phoneEditText, EditText passwordEditText) {
		this.trendsLoginActivity = trendsLoginActivity;
		this.phoneEditText = phoneEditText;
		this.passwordEditText = passwordEditText;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		int id = v.getId();
		// Built and matched on every click, including the register link. Example: "13812345678"
		// matches; "12812345678" fails on the second digit and "1381234567" on length.
		Pattern pattern = Pattern.compile("^[1][34578][0-9]{9}$"); // 验证手机号
		Matcher matcher = pattern.matcher(phoneEditText
				.getText().toString());
		// Ids other than these two cases do nothing.
		switch (id) {
		case R.id.activity_trends_login_register_textView:
			// 注册
			intent = new Intent(trendsLoginActivity,
					RegisteredActivity.class);
			trendsLoginActivity.startActivity(intent);
			break;
		case R.id.activity_trends_login_button:
			// 登录
			if (phoneEditText.getText().length() != 0
					&& passwordEditText.getText().length() != 0) {
				if (matcher.matches()) {
					HttpServer.testCode(
							phoneEditText.getText().toString(),
							passwordEditText.getText().toString(),
							trendsLoginActivity);
				} else {
					// Asks for a correct phone number in a toast centred horizontally near the
					// bottom, 100 dp above the edge.
					Tools.showToast("请输入正确的手机号",
							Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
							0, Tools.dp2px(100));
				}
			} else {
				// An empty phone or password gives a message asking for both.
				Tools.showToast("请输入正确的手机号和密码",
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
						Tools.dp2px(100));
			}
			break;
		}
	}
}
