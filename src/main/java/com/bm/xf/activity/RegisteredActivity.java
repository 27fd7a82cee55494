/*
 * Registration form with a phone number, verification code, password and its confirmation, an
 * agreement checkbox and an agreement link. One RegisterActivityListener receives the form widgets
 * and handles the confirm, code and agreement clicks. myCount is public so code holding this
 * activity can start a countdown tied to the code button.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.RegisterActivityListener;
import com.bm.xf.other.MyCount;

/*注册页面*/
public class RegisteredActivity extends BaseActivity {
	private CheckBox agreeCheckBox;
	private EditText phoneNumberEditText;
	private EditText securityEditText;
	private EditText passwordEditText;
	private EditText secondEditText;
	private Button securityButton;
	private Button confirmButton;
	private TextView agreementTextView;
	private TextView titleTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// The title view is looked up here rather than in init, and its text comes from a string
		// resource.
		titleTextView=(TextView) findViewById(R.id.activity_register_title_textView);
		titleTextView.setText(R.string.activity_register);
		init();
		setListener();
	}

	private void init() {
		agreeCheckBox = (CheckBox) findViewById(R.id.activity_register_agree_checkBox);
		phoneNumberEditText = (EditText) findViewById(R.id.activity_register_phone_number_editText);
		securityEditText = (EditText) findViewById(R.id.activity_register_security_number_editText);
		passwordEditText = (EditText) findViewById(R.id.activity_register_password_editText);
		secondEditText = (EditText) findViewById(R.id.activity_register_second_password_editText);
		securityButton = (Button) findViewById(R.id.activity_register_security_button);
		confirmButton = (Button) findViewById(R.id.activity_register_confirm_button);
		agreementTextView=(TextView)findViewById(R.id.activity_register_chongyatu_agreement_textView);
	}

	private void setListener() {
		// Built after init, so every widget passed in has already been found; the same instance
		// serves all three clickable views.
		RegisterActivityListener registerActivityListener = new RegisterActivityListener(this, agreeCheckBox, phoneNumberEditText,
				securityEditText, passwordEditText, secondEditText,securityButton);
		confirmButton.setOnClickListener(registerActivityListener);
		securityButton.setOnClickListener(registerActivityListener);
		agreementTextView.setOnClickListener(registerActivityListener);
	}

	public void myCount() {
		// Passes 60 * 1000 = 60,000 ms as the total and 1,000 ms as the step, along with the code
		// button; each call makes and starts a new instance.
		MyCount mc = new MyCount(60 * 1000, 1000, securityButton);
		mc.start();
	}

}
