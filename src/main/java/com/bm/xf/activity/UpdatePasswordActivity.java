/*
 * First step of password recovery: a screen with a phone number field and a next button, whose
 * UpdatePasswordListener is handed the field itself rather than its text.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.UpdatePasswordListener;

//忘记密码页面
public class UpdatePasswordActivity extends BaseActivity {
	private TextView textViewHead;//页头标题
	private EditText editTextNumber;//手机号输入框
	private Button button;//下一页event
	
	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_update_password);
		init();
		initListener();
		textViewHead.setText("密码找回");
	}
	//初始化控件
	private void init() {
		textViewHead = (TextView)findViewById(R.id.head_title);//页头标题
		editTextNumber = (EditText)findViewById(R.id.number_editText);
		button = (Button)findViewById(R.id.next_button);
	}
	//给控件添加监听器
	private void initListener() {
		//下一页
		button.setOnClickListener(new UpdatePasswordListener(this, editTextNumber));
	}
}
