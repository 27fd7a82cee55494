/*
 * Lets the user set or change the password. onCreate reads the "type" extra, and a missing extra
 * falls back to TYPE_UPDATE_PASSWORD. It binds the views, attaches listeners to the code and
 * confirm buttons, then sets the title and layout for the mode. Finally it shows the current
 * user's phone number with its middle digits masked. Each button gets its own
 * ConfirmUpdatePasswordListener built from the same input fields and code button, and getType
 * exposes the mode read at creation.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.User;
import com.bm.xf.listener.ConfirmUpdatePasswordListener;
import com.bm.xf.other.MyCount;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

public class ConfirmUpdatePasswordActivity extends BaseActivity{

	public static final int TYPE_UPDATE_PASSWORD = 0x0; //修改密码
	public static final int TYPE_SET_PASSWORD = 0x1; // 设置密码
	
	private MyCount myCount;
	private TextView sendTextView; // 短信已发送至
	private TextView textViewNumber; // 电话号码
	private EditText editTextIdentifying; // 验证码输入框
	private EditText editTextPassword; // 密码输入框
	private EditText editTextConfirmPassword; // 确认密码
	private Button buttonIdentifying; // 获取验证码
	private Button buttonSure; // 确定
	private TextView firstSetTextView; // 首次设置密码
	
	/**
	 * Returns the mode taken from the launching intent; it holds that value only after onCreate
	 * has run.
	 */
	public int getType() {
		return type;
	}

	private int type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_update_password);
		type = getIntent().getIntExtra("type", 0);
		// Views must be looked up before initListener passes them to the listeners and before the
		// mode branch below uses firstSetTextView and sendTextView.
		init();
		initListener();
		if(type == TYPE_SET_PASSWORD){
			setTitle("设置密码"); 
			firstSetTextView.setVisibility(View.VISIBLE);
		}else{
			setTitle("修改密码");
			firstSetTextView.setVisibility(View.GONE);
			// In update mode the first-time hint is hidden, and the layout params of the sent
			// notice are changed in place to a 90 dp top margin.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sendTextView.getLayoutParams();
			params.topMargin = Tools.dp2px(90);
		}
		
		User user = UserTools.getUser();
		// Without a logged-in user the number field keeps the text from its layout.
		if(user != null){
			String phoneNumber = user.getPhoneNumber();
			textViewNumber.setText(change(phoneNumber));
		}
	}
	
	
	
	/**
	 * 初始化控件
	 */
	private void init() {
		sendTextView = (TextView) findViewById(R.id.confirm_send_textView);
		textViewNumber = (TextView) findViewById(R.id.confirm_update_phone);
		editTextIdentifying = (EditText) findViewById(R.id.confirm_identifying_editText);
		editTextPassword = (EditText) findViewById(R.id.confirm_password_editText);
		editTextConfirmPassword = (EditText) findViewById(R.id.confirm_update_password_editText);
		buttonIdentifying = (Button) findViewById(R.id.confirm_identifying_button);
		buttonSure = (Button) findViewById(R.id.confirm_sure_button);
		firstSetTextView = (TextView) findViewById(R.id.activity_confirm_update_password_first_set_password_textView);
	}

	/**
	 * 初始化监听器
	 */
	private void initListener(){
		buttonIdentifying.setOnClickListener(new ConfirmUpdatePasswordListener(ConfirmUpdatePasswordActivity.this, 
				editTextIdentifying, editTextPassword, editTextConfirmPassword, buttonIdentifying));
		buttonSure.setOnClickListener(new ConfirmUpdatePasswordListener(ConfirmUpdatePasswordActivity.this, editTextIdentifying,
				editTextPassword, editTextConfirmPassword, buttonIdentifying));
	}
	
	// 隐藏电话号码中间几位
	private String change(String num){
		// Keeps the first three characters and those after index 7, masking indices 3 to 7:
		// "13812345678" becomes "138*****678". Null or empty input yields an empty string.
		String s = "";
		if(TextUtils.isEmpty(num)){
			
		}else{
			StringBuilder builder = new StringBuilder(num);
			builder.replace(3, 8, "*****");
			s = builder.toString();
		}
		return s;
	}
}
