/*
 * Drives a WeChat order payment in two stages. httpShowData checks the order reply and its prepay
 * id, then starts WxpayService with this object as the completion listener. wxPayCompleted later
 * routes to result screens using the PayData given at construction. Errors before payment leave
 * the pay screen open.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.text.TextUtils;

import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PaymentFailingActivity;
import com.bm.xf.activity.PaymentSuccessActivity;
import com.bm.xf.data.PayData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.WxOrderPayBean;
import com.bm.xf.service.payment.wxpay.PayResult;
import com.bm.xf.service.payment.wxpay.WxpayService;
import com.bm.xf.utils.Tools;

/**
 * 微信下单回调
 */
public class WxOrderPayShowData extends BaseShowData<WxOrderPayBean> implements WxpayService.OnWxpayCompleted {

    private PayActivity activity;
    private PayData data;

    public WxOrderPayShowData(PayActivity activity, PayData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void httpShowData(WxOrderPayBean bean) {
        // A failed reply with an empty message returns silently, and no payment is started.
        if (!bean.isSuccess()) {
            String errMessage = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errMessage)) {
                Tools.showToast(errMessage);
            }
            return;
        }
        //获取预支付id
        String prepayId = bean.getPrepay_id();
        // A reply can be successful yet lack a prepay id; that case also stops here, with a fixed
        // toast.
        if (TextUtils.isEmpty(prepayId)) {
            Tools.showToast("服务器返回微信预支付id失败");
            return;
        }
        WxpayService service = new WxpayService(activity);
        service.pay(prepayId, this);
    }

    @Override
    public void wxPayCompleted(PayResult payResult) {
        // The order list is started first and the result screen after it, so the result sits on
        // top and Back leads to the order list.
        activity.startActivity(new Intent(activity, MyOrderActivity.class));
        //0：成功  -1、-2：失败
        switch (payResult.getErrCode()) {
            case 0:
                Intent intent = new Intent(activity, PaymentSuccessActivity.class);
                intent.putExtra("orderId", data.getOrderId());
                intent.putExtra("name", data.getOrderName());
                intent.putExtra("countPrice", data.getTotal());
                activity.startActivity(intent);
                break;
            case -2:
            case -1:
                Intent fialingIntent = new Intent(activity, PaymentFailingActivity.class);
                fialingIntent.putExtra("orderId", data.getOrderId());
                fialingIntent.putExtra("name", data.getOrderName());
                fialingIntent.putExtra("countPrice", data.getTotal());
                activity.startActivity(fialingIntent);
                break;
        }
        // The pay screen is finished for every result code.
        activity.finish();
    }
}
