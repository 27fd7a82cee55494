/*
 * Shows the user's rabbit-coin balance. onCreate binds the views and click listeners. onStart
 * calls netWork, so the balance is requested again each time the screen becomes visible. updateUI
 * receives the response bean, reveals the main layout and prints the balance. The add row and the
 * record row each get their own DecayedToothWalletListener for this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.DecayedToothWalletData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.listener.DecayedToothWalletListener;

import java.text.DecimalFormat;

/**
 * 兔子钱包页面
 *
 */
public class DecayedToothWalletActivity extends BaseActivity {

    /**
     * Holds the last balance passed to updateUI.
     */
    private double money;  // 账户余额
    private TextView moneyTextView;  // 显示账户余额
    private RelativeLayout addRelativeLayout; // 增加兔子币
    private RelativeLayout recordRelativeLayout; // 兔子币流水
    private DecayedToothWalletData decayedToothWalletData;
    private View mainView;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_decayed_tooth_wallet);
		setTitle(getString(R.string.rabbit_wallet));
		init();
		setListener();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		netWork();
	}
	
	private void init(){
	    moneyTextView = (TextView) findViewById(R.id.activity_decayed_tooth_wallet_money_textView);
	    decayedToothWalletData = new DecayedToothWalletData();
	    mainView = findViewById(R.id.activity_decayed_tooth_wallet_main_layout);
	    addRelativeLayout = (RelativeLayout) findViewById(R.id.activity_decayed_tooth_wallet_add_relativeLayout);
	    recordRelativeLayout = (RelativeLayout) findViewById(R.id.activity_decayed_tooth_wallet_record_relativeLayout);
	}
	
	private void setListener(){
	    addRelativeLayout.setOnClickListener(new DecayedToothWalletListener(this));
	    recordRelativeLayout.setOnClickListener(new DecayedToothWalletListener(this));
	}

	// 网络获取兔子币信息
	public void netWork(){
	    HttpServer.decayedToothWalletNetWork(this);
	}
	
	// 设置兔子币数据
    public void updateUI(RabbitWalletBean rabbitWalletBean) {
        // mainView is made visible only here, once balance data has been handed in.
        mainView.setVisibility(View.VISIBLE);
        money = rabbitWalletBean.getCurrentBalance();
        double realMoney = money;
        // The pattern always shows two decimals and at least one integer digit: 5 becomes "5.00",
        // 0.5 becomes "0.50", and 1234.567 rounds to "1234.57".
        DecimalFormat df = new DecimalFormat("#0.00");
        String sMoney = df.format(realMoney);
        moneyTextView.setText(sMoney);
    }
}
