/*
 * Starts an Alipay payment. pay() joins the order fields into the quoted key=value string that the
 * SDK takes and runs the blocking PayTask on a new thread. The raw result is posted back through
 * the main-looper handler, where it is parsed into a PayResult and handed to the callback. Each
 * call starts its own thread, and PayTask runs against the activity given at construction.
 */
package com.bm.xf.service.payment.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付服务。按订单号、标题、描述、金额和通知地址拼出订单信息，
 * 在新线程中调用支付宝支付，支付结果解析为PayResult后在主线程中回调OnAlipayCompleted。
 */
public class AlipayService {

    private Activity activity;
    /**
     * The handler is bound to the main looper, so callbacks run on the UI thread whatever thread
     * posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public AlipayService(Activity activity) {
        this.activity = activity;
    }

    /**
     * 支付
     *
     * @param outTradeNo 商户订单号
     * @param subject    商品名称
     * @param body       商品详情
     * @param price      金额（元）
     * @param callback   支付结果回调，在主线程中调用
     * @param notifyUrl  服务器异步通知地址
     */
    public void pay(String outTradeNo, String subject, String body, String price,
                    final OnAlipayCompleted callback, String notifyUrl) {
        final String orderInfo = getOrderInfo(outTradeNo, subject, body, price, notifyUrl);
        // 支付宝的支付调用会阻塞，不能在主线程中进行
        new Thread() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                final String result = payTask.pay(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.alipayCompleted(new PayResult(result));
                    }
                });
            }
        }.start();
    }

    /**
     * 拼接订单信息
     */
    private String getOrderInfo(String outTradeNo, String subject, String body, String price, String notifyUrl) {
        // 商户网站唯一订单号
        String orderInfo = "out_trade_no=" + "\"" + outTradeNo + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";
        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";
        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        // Each value is wrapped in quotes as it stands. For example, subject A and price 0.01 give
        // subject="A" and total_fee="0.01", each joined to the previous field by an ampersand.
        return orderInfo;
    }

    /**
     * 支付宝支付完成的回调
     */
    public interface OnAlipayCompleted {
        /**
         * @param payResult 支付结果，在主线程中调用
         */
        void alipayCompleted(PayResult payResult);
    }
}
