/*
 * Starts a UnionPay payment for a transaction number from the server, in the fixed production
 * mode. The result arrives later in the activity's onActivityResult, not as a return from pay().
 */
package com.bm.xf.service.payment.unionpay;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;

/**
 * 银联支付服务。按服务器返回的交易流水号tn发起银联支付，
 * 支付结果由activity的onActivityResult（requestCode 10）收到，用UnionpayUtil.intent2Result解析。
 */
public class UnionpayService {

    /**
     * 银联环境："00"正式环境，"01"测试环境
     */
    private static final String MODE = "00";

    private Activity activity;

    public UnionpayService(Activity activity) {
        this.activity = activity;
    }

    /**
     * 支付
     *
     * @param tn 交易流水号
     */
    public void pay(String tn) {
        UPPayAssistEx.startPay(activity, null, null, tn, MODE);
    }
}
