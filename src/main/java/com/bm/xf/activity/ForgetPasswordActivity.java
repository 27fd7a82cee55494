/*
 * Shows the forgot-password screen with a phone-number field and a next-step button. onCreate sets
 * the layout and title, then init must run before setListener, which attaches a
 * ForgetPasswordListener built from this activity and the phone field to the button.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.listener.ForgetPasswordListener;

public class ForgetPasswordActivity extends BaseActivity {

	private Button nextStepButton;
	private EditText phoneNumberEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		setTitle(getString(R.string.activity_forget_password_forget_password));

		init();
		setListener();
	}


	/**
	 * 初始化
	 */
	private void init() {
		nextStepButton = (Button) findViewById(R.id.activity_forget_password_nextStep_button);
		phoneNumberEditText = (EditText) findViewById(R.id.activity_forget_password_phoneNumber_editText);
	}


	/**
	 * 设置监听器
	 */
	private void setListener() {
		nextStepButton.setOnClickListener(new ForgetPasswordListener(this, phoneNumberEditText));
	}



}
