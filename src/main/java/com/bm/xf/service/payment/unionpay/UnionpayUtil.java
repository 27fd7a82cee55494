/*
 * Static helper that copies the pay_result extra of the UnionPay return intent into a
 * UnionpayResult. A missing extra leaves the result null.
 */
package com.bm.xf.service.payment.unionpay;

import android.content.Intent;

/**
 * 银联支付工具
 */
public class UnionpayUtil {

    private UnionpayUtil() {
    }

    /**
     * 从银联返回的Intent中取出支付结果
     *
     * @param data onActivityResult收到的Intent，不能为null
     * @return 支付结果：success、fail或cancel
     */
    public static UnionpayResult intent2Result(Intent data) {
        UnionpayResult result = new UnionpayResult();
        result.setResult(data.getStringExtra("pay_result"));
        return result;
    }
}
