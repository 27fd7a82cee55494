/*
 * Lets the user pick a recharge amount and a payment channel, then start payment. onCreate sets
 * the default amount to the first preset, binds the views, labels the four amount buttons and
 * attaches listeners. One shared listener handles both the amount group and the channel group, and
 * the pay button listener receives the channel group, online group and agreement box. Payment
 * responses come back through the three update methods, which only store each channel's order
 * number. A UnionPay result returning with request code 10 moves on to the success or failure
 * screen.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.http.bean.RechargeMoneyALiPayBean;
import com.bm.xf.http.bean.RechargeMoneyBankBean;
import com.bm.xf.http.bean.RechargeMoneyWeChatBean;
import com.bm.xf.listener.RechargeMoneyWayRadioGroupListener;
import com.bm.xf.listener.RechargeMoneyWayRadioGroupOnlineButtonListener;
import com.bm.xf.service.payment.unionpay.UnionpayResult;
import com.bm.xf.service.payment.unionpay.UnionpayUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class RechargeMoneyActivity extends BaseFragmentActivity {

	private RelativeLayout lineLayout;//线下充值
	
	private RelativeLayout onLineLayout;//在线充值
	
	private RadioGroup wayRadioGroup;//充值方式radioGroup
	
	private RadioGroup onlineRadioGroup;//在线支付方式
	
	private CheckBox agreeLineCheckBox;//在线支付同意

	private Button payButton;//立即充值按钮
	
	private RadioGroup moneyRadioGroup;//金额选择radioGroup
	
	private RadioButton firstRadioButton;//1万
	
	private RadioButton secondRadioButton;//3万
	
	private RadioButton thirdRadioButton;//5万
	
	private RadioButton fourthRadioButton;//8万
	
	/**
	 * Chosen amount; starts at money[0], 10000, before any amount button is touched.
	 */
	private double payMoney;
	
	private String bankNo;
	
	private String weChatNo;
	
	private String aLiPayNo;
	
	private boolean isSuccess = true;
	
	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}
	

	public String getWeChatNo() {
		return weChatNo;
	}

	public void setWeChatNo(String weChatNo) {
		this.weChatNo = weChatNo;
	}

	public String getaLiPayNo() {
		return aLiPayNo;
	}

	public void setaLiPayNo(String aLiPayNo) {
		this.aLiPayNo = aLiPayNo;
	}

	public double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}

	/**
	 * Preset amounts, index-matched to the four amount radio buttons.
	 */
	public final double[] money = {10000,30000,50000,80000};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_money);
		setTitle(getString(R.string.activity_recharge_money_title));
		//设置默认金额
		setPayMoney(money[0]);
		init();
		setData();
		setListener();
		
	}
	
	/**
	 * 初始化控件
	 */
	private void init() {
		wayRadioGroup = (RadioGroup) findViewById(R.id.activity_recharge_money_pay_relativeLayout);
		onLineLayout = (RelativeLayout) findViewById(R.id.activity_recharge_money_online_layout);
		lineLayout = (RelativeLayout) findViewById(R.id.activity_recharge_money_line_layout);
		payButton = (Button) findViewById(R.id.activity_recharge_money_pay_button);
		onlineRadioGroup = (RadioGroup) findViewById(R.id.activity_recharge_money_online_radioGroup);
		agreeLineCheckBox = (CheckBox) findViewById(R.id.activity_recharge_money_online_checkBox);
		moneyRadioGroup = (RadioGroup) findViewById(R.id.activity_recharge_money_money_radioGroup);
		firstRadioButton = (RadioButton) findViewById(R.id.activity_recharge_money_one_thousand_radioButton);
		secondRadioButton = (RadioButton) findViewById(R.id.activity_recharge_money_three_thousand_radioButton);
		thirdRadioButton = (RadioButton) findViewById(R.id.activity_recharge_money_five_thousand_radioButton);
		fourthRadioButton = (RadioButton) findViewById(R.id.activity_recharge_money_eight_thousand_radioButton);
	}
	
	/**
	 * 设置填充数据
	 */
	private void setData() {
		//设置一个数字格式化
		NumberFormat nf  = new DecimalFormat("￥0.##");
		//格式化数字用于显示
		firstRadioButton.setText(nf.format(money[0]));
		// With the "￥0.##" pattern whole amounts drop their decimals, so 30000 shows as ￥30000
		// while a value such as 12.5 would show as ￥12.5.
		secondRadioButton.setText(nf.format(money[1]));
		thirdRadioButton.setText(nf.format(money[2]));
		fourthRadioButton.setText(nf.format(money[3]));
	}
	
	/**
	 * 设置监听器
	 */
	private void setListener() {
		RechargeMoneyWayRadioGroupListener rechargeMoneyWayRadioGroupListener = new RechargeMoneyWayRadioGroupListener(lineLayout, onLineLayout, payButton, onlineRadioGroup, agreeLineCheckBox, RechargeMoneyActivity.this);
		// The same listener instance serves both groups, so a change in either reaches one
		// handler, which receives the group and the checked id.
		moneyRadioGroup.setOnCheckedChangeListener(rechargeMoneyWayRadioGroupListener);
		wayRadioGroup.setOnCheckedChangeListener(rechargeMoneyWayRadioGroupListener);
		// isSuccess is a primitive, so the listener gets a copy of its current value, true, and
		// not a live link to the field.
		payButton.setOnClickListener(new RechargeMoneyWayRadioGroupOnlineButtonListener(onlineRadioGroup, isSuccess, RechargeMoneyActivity.this, wayRadioGroup, agreeLineCheckBox));	
	}

	/**
	 * 支付宝
	 */
	//更新支付宝UI
	public void aLiPayUpdateUI(RechargeMoneyALiPayBean rechargeMoneyALiPayBean) {
		// Stores the recharge number from the Alipay response; no view is changed here.
		String id = rechargeMoneyALiPayBean.getRechargeno();
		this.setaLiPayNo(id);
	}

	/**
	 * 微信
	 */
	//更新微信UI
	public void weChatUpdateUI(RechargeMoneyWeChatBean rechargeMoneyWeChatBean) {
		// Stores the WeChat prepay id from the response for the payment step.
		String id = rechargeMoneyWeChatBean.getPrepay_id();
		this.setWeChatNo(id);
	}
	
	/**
	 * 银联
	 */
	//更新银联UI
	public void bankUpdateUI(RechargeMoneyBankBean rechargeMoneyBankBean) {
		// Stores the tn value from the UnionPay response for the payment step.
		String id = rechargeMoneyBankBean.getTn();
		this.setBankNo(id);
	}
	
	
	// ************* 银联 *************
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 10 is treated as a UnionPay result, and only when resultCode is RESULT_OK;
		// every other code goes to the superclass.
		switch (requestCode) {
		case 10:
			if (resultCode == RESULT_OK) {
				unionpayResult(data);
			}
			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 银联支付结果
	 */
	private void unionpayResult(Intent data) {
		// Null data leaves the screen unchanged.
		if (data != null) {
			UnionpayResult result = UnionpayUtil.intent2Result(data);
			// Result strings are matched ignoring case: success opens RechargeActivity, fail or
			// cancel opens RechargeFailActivity, and both close this screen; any other value keeps
			// the user here.
			if ("success".equalsIgnoreCase(result.getResult())) {
				Intent intent = new Intent(RechargeMoneyActivity.this,RechargeActivity.class);
				startActivity(intent);
				finish();
			}else if("fail".equalsIgnoreCase(result.getResult()) || "cancel".equalsIgnoreCase(result.getResult())){
				Intent intent = new Intent(RechargeMoneyActivity.this,RechargeFailActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}
}
