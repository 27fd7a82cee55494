/*
 * Shows the payment-success screen. It rebuilds a PayData from the orderId, name and countPrice
 * extras (the price defaults to 0) and gives it to the listeners on the order-details text and the
 * continue text. onCreate runs init, setData and setListener in that order, because each step
 * needs the views or data made by the one before.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PayData;
import com.bm.xf.listener.PaymentListener;

/**
 * 支付成功
 */
public class PaymentSuccessActivity extends BaseActivity {
    private TextView viewOrderDetails;
    private TextView goOn;
    private TextView headTitle;
    private PayData payData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payment_success);
        init();
        setData();
        setListener();
    }


    private void init() {
        headTitle = (TextView) findViewById(R.id.head_title);
        viewOrderDetails = (TextView) findViewById(R.id.activity_payment_success_view_order_details_textView);
        goOn = (TextView) findViewById(R.id.activity_payment_success_go_on_textView);
    }

    /**
     * 从Intent读取支付信息
     */
    private void setData() {
        // The title comes from a string resource, unlike the failure screen, which sets literal
        // text.
        headTitle.setText(getResources().getString(R.string.payment_success));
        Intent intent = getIntent();
        payData = new PayData();
        payData.setOrderId(intent.getStringExtra("orderId"));
        payData.setOrderName(intent.getStringExtra("name"));
        payData.setTotal(intent.getDoubleExtra("countPrice", 0));
    }

    private void setListener() {
        // Each text gets its own PaymentListener instance, but both instances hold the same
        // payData object.
        viewOrderDetails.setOnClickListener(new PaymentListener(this,payData));
        goOn.setOnClickListener(new PaymentListener(this, payData));
    }
}
