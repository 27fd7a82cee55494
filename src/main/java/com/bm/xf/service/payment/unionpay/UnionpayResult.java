/*
 * Holds the pay_result text that UnionpayUtil.intent2Result reads from the UnionPay return intent.
 */
package com.bm.xf.service.payment.unionpay;

/**
 * 银联支付结果
 */
public class UnionpayResult {

    /**
     * success：支付成功，fail：支付失败，cancel：用户取消
     */
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
