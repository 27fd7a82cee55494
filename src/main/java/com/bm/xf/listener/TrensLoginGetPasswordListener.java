/*
 * Validates the phone number before requesting a code: an empty field and a number failing the
 * same 11-digit pattern as the login screen each show a toast near the bottom, 100 dp up;
 * otherwise HttpServer.sendCode is called with the number, the activity and 2.
 */
package com.bm.xf.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.other.MyCount;
import com.bm.xf.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrensLoginGetPasswordListener implements View.OnClickListener {

	private Button getPasswordButton;
	private MyCount myCount;
	private EditText phoneEditText;
	private String reset;
	private TrendsLoginActivity trendsLoginActivity;

	public TrensLoginGetPasswordListener(Button getPasswordButton,
			EditText phoneEditText, TrendsLoginActivity trendsLoginActivity) {
		super();
		this.getPasswordButton = getPasswordButton;
		this.phoneEditText = phoneEditText;
		this.trendsLoginActivity = trendsLoginActivity;
	}
	@Override
	public void onClick(View v) {
		// Example: "15912345678" passes, while "16912345678" fails because 6 is not an allowed
		// second digit.
		Pattern pattern = Pattern.compile("^[1][34578][0-9]{9}$"); // 验证手机号
		Matcher matcher = pattern.matcher(phoneEditText.getText()
				.toString());
		// The empty check runs first, so an empty field gets its own message rather than the
		// format one.
		if (phoneEditText.getText().toString().equals("")) {
			Tools.showToast("手机号码为空,请输入手机号码",
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
					Tools.dp2px(100));
		} else if (!matcher.matches()) {
			Tools.showToast("请输入正确的手机号",
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
					Tools.dp2px(100));
		} else {
			HttpServer.sendCode(
					phoneEditText.getText().toString(),
					trendsLoginActivity, 2);
			
		}		
	}
}
