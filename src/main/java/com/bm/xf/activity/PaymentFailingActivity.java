/*
 * Shows the payment-failed screen. It rebuilds a PayData from the orderId, name and countPrice
 * extras (the price defaults to 0) and hands it to a PaymentListener on the repay text. init must
 * run before setData, because setData writes to the title view that init finds.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PayData;
import com.bm.xf.listener.PaymentListener;

/**
 * 支付失败
 */
public class PaymentFailingActivity extends BaseActivity {
    private TextView headTitle;
    private TextView rePayment;
    private PayData payData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payment_failing);
        init();
        setData();
        setListener();
    }

    private void init() {
        headTitle = (TextView) findViewById(R.id.head_title);
        rePayment = (TextView) findViewById(R.id.activity_payment_failing_re_payment_textView);
    }

    /**
     * 从Intent读取支付信息
     */
    private void setData() {
        headTitle.setText("支付失败");
        Intent intent = getIntent();
        // A fresh PayData is built here. setListener must run after this call so the listener gets
        // this filled instance rather than null.
        payData = new PayData();
        payData.setOrderId(intent.getStringExtra("orderId"));
        payData.setOrderName(intent.getStringExtra("name"));
        payData.setTotal(intent.getDoubleExtra("countPrice", 0));
    }

    private void setListener() {
        rePayment.setOnClickListener(new PaymentListener(this,payData));
    }
}
