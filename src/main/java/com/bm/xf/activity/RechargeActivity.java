/*
 * Sets the recharge-success layout and writes a fixed title into the head bar.
 */
package com.bm.xf.activity;

import android.os.Bundle;

import com.bm.xf.R;

/**
 * 充值成功
 */
public class RechargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitle("充值成功");
    }
}
