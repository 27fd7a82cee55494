/*
 * Shows the recharge-failure screen, whose retry text view is made visible and handed to
 * RechargeFailClickListener for clicks.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.RechargeFailClickListener;

public class RechargeFailActivity extends BaseActivity {
	
	private TextView payTextView;//重试
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_fail);
		setTitle(getString(R.string.recharge_fail));
		init();
		setListener();
	}
	
	private void init() {
		payTextView = (TextView) findViewById(R.id.activity_recharge_fail_textView);
		// Forced visible here whatever visibility the layout gives it.
		payTextView.setVisibility(View.VISIBLE);
	}
	
	private void setListener() {
		payTextView.setOnClickListener(new RechargeFailClickListener(RechargeFailActivity.this));
	}

}
