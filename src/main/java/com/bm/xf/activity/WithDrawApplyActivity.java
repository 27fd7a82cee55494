/*
 * Withdrawal request screen: a network call started on open supplies wallet figures, which
 * updateUI writes into the notice text, the amount field and a shared WithDrawApplyData. The outer
 * layout, commit button and rules text each get their own WithDrawApplyClickListener over the same
 * password field, amount field and data object. A text watcher caps the amount at two decimals.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.WithDrawApplyData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.listener.WithDrawApplyClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

//提现申请界面
public class WithDrawApplyActivity extends BaseActivity {
	//数据
	private WithDrawApplyData withDrawApplyData;
	//组件
	private TextView alertTextView;
	private EditText useEditText;
	private Button commitButton;
	private TextView rulesTextView;
	private EditText passwordEditText;
	private RelativeLayout bigLayout;//最外层布局
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_apply);
		setTitle(getString(R.string.activity_withdraw_apply_title));
		// setListener passes the views and the data object created in init, so it must come after
		// it.
		init();
		netWork();
		setListener();
	}
	//初始化
	private void init() {
		alertTextView = (TextView) findViewById(R.id.activity_withdraw_apply_alert_textView);
		useEditText = (EditText) findViewById(R.id.activity_withdraw_apply_use_editText);
		commitButton = (Button) findViewById(R.id.activity_withdraw_apply_commit_button);
		rulesTextView = (TextView) findViewById(R.id.activity_withdraw_apply_rules_textView);
		passwordEditText = (EditText) findViewById(R.id.activity_withdraw_apply_password_editText);
		bigLayout = (RelativeLayout)findViewById(R.id.activity_withdraw_apply_big_layout);
		withDrawApplyData = new WithDrawApplyData();
	}
	//设置监听事件
	private void setListener() {
		//外层布局
		bigLayout.setOnClickListener(new WithDrawApplyClickListener(this, passwordEditText, useEditText, withDrawApplyData));
		//提交申请
		commitButton.setOnClickListener(new WithDrawApplyClickListener(this, passwordEditText, useEditText, withDrawApplyData));
		//提现规则
		rulesTextView.setOnClickListener(new WithDrawApplyClickListener(this, passwordEditText, useEditText, withDrawApplyData));
		//提现金额控制器
		useEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				int npoint = str.lastIndexOf(".");
				if (npoint!=-1) {
					String from = str.substring(npoint);
					int length = from.length();
					// Cuts everything past two digits after the last dot: for 12.345, npoint is 2
					// and from is .345 with length 4, so characters from index 5 on are removed,
					// leaving 12.34. The delete fires this watcher again, but then the length is 3
					// and nothing changes.
					if(length > 3){
						s.delete(npoint+3, s.length());
					}
				}
			}
		});
		
	}
	//填充界面信息
	public void updateUI(RabbitWalletBean rabbitWalletBean){
		// The pattern gives a fixed leading symbol, at least one integer digit and exactly two
		// decimals.
		NumberFormat format = new DecimalFormat("\uffe50.00");
		alertTextView.setText("您的账户余额为"+format.format(rabbitWalletBean.getCurrentBalance())
				+"元，全部可提现余额为"+format.format(rabbitWalletBean.getExtractAmount())+"元，充值赠送未消费部分不可提现，\n"
				+"提现申请提交后青柠钱包余额归零。\n"
				+"提现账款会在2个工作日内转入您的原充值支\n付账户，具体银行到账日期按银行提醒为准");
		NumberFormat UseBalanceFormat = new DecimalFormat("0.00");
		// The amount field is filled with the whole withdrawable sum, for example 12.5 shown as
		// 12.50, and then disabled so no other amount can be typed.
		useEditText.setText(UseBalanceFormat.format(rabbitWalletBean.getExtractAmount()));
		useEditText.setEnabled(false);
		// The click listeners hold this same object, so these values reach them.
		withDrawApplyData.setAccountBalance(rabbitWalletBean.getCurrentBalance());
		withDrawApplyData.setUseBalance(rabbitWalletBean.getExtractAmount());
	}
	//网络请求
	public void netWork(){
		HttpServer.withDrawMoneyNetWork(this);
	}
}
