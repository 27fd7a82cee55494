/*
 * Handles the UnionPay order reply. On success the returned tn is handed to UnionpayService.pay. A
 * success without a tn sends the user straight to PaymentFailingActivity with the order details,
 * and a failed reply only shows a toast when the message is non-empty.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PaymentFailingActivity;
import com.bm.xf.data.PayData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.YlOrderPayBean;
import com.bm.xf.service.payment.unionpay.UnionpayService;
import com.bm.xf.utils.Tools;

/**
 * 银联下单回调
 */
public class YlOrderPayShowData extends BaseShowData<YlOrderPayBean> {

    private PayActivity activity;
    private PayData payData;

    /**
     * Both arguments are required; payData supplies the order id, name and total for the failure
     * screen.
     */
    public YlOrderPayShowData(@NonNull PayActivity activity, @NonNull PayData payData) {
        this.activity = activity;
        this.payData = payData;
    }

    @Override
    public void httpShowData(YlOrderPayBean bean) {
        if (!bean.isSuccess()) {
            String errorMessage = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
            return;
        }
        String tn = bean.getTn();
        // A missing tn is treated as a payment failure, and unlike the WeChat flow the pay screen
        // is not finished here.
        if (TextUtils.isEmpty(tn)) {
            Intent intent = new Intent(activity, PaymentFailingActivity.class);
            intent.putExtra("orderId", payData.getOrderId());
            intent.putExtra("name", payData.getOrderName());
            intent.putExtra("countPrice", payData.getTotal());
            activity.startActivity(intent);
            return;
        }
        UnionpayService service = new UnionpayService(activity);
        service.pay(tn);
    }
}
