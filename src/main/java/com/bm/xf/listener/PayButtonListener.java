/*
 * Starts payment for an order when the pay-now button is tapped. The pay-type group is read first.
 * Offline payment goes to a network call only when the agreement box is ticked; otherwise the
 * online way group picks Alipay, WeChat or UnionPay. For Alipay this object is also the completion
 * callback, so alipayCompleted opens the order list and the success or failure screen, then
 * finishes the pay screen.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PaymentFailingActivity;
import com.bm.xf.activity.PaymentSuccessActivity;
import com.bm.xf.data.PayData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.service.payment.alipay.AlipayService;
import com.bm.xf.service.payment.alipay.PayResult;

/**
 * 支付订单页面的立即支付按钮: 线下支付须同意线下支付; 在线支付按所选方式发起支付宝、微信或银联支付,
 * 支付宝的结果在alipayCompleted中处理, 微信和银联的结果由各自的ShowData和PayActivity处理
 */
public class PayButtonListener implements View.OnClickListener, AlipayService.OnAlipayCompleted {

    private RadioGroup wayRadioGroup;

    private PayActivity activity;

    private RadioGroup payRadioGroup;

    private CheckBox sureLineCheckBox;

    private PayData payData;

    /**
     * This amount is used only for the offline payment request; the Alipay request takes its
     * amount from activity.getsMoney() instead.
     */
    private double countPrice;

    public PayButtonListener(RadioGroup wayRadioGroup, PayActivity activity, RadioGroup payRadioGroup,
                             CheckBox sureLineCheckBox, PayData payData, double countPrice) {
        this.wayRadioGroup = wayRadioGroup;
        this.activity = activity;
        this.payRadioGroup = payRadioGroup;
        this.sureLineCheckBox = sureLineCheckBox;
        this.payData = payData;
        this.countPrice = countPrice;
    }

    @Override
    public void onClick(View v) {
        // 线下支付
        if (payRadioGroup.getCheckedRadioButtonId() == R.id.activity_pay_line_radioButton) {
            if (sureLineCheckBox.isChecked()) {
                HttpServer.linePayNetWork(activity, payData.getOrderId(), countPrice);
            } else {
                Toast.makeText(activity, "您还未同意线下支付", Toast.LENGTH_SHORT).show();
            }
            // Returning here keeps the online way group from being read while offline payment is
            // selected.
            return;
        }
        // 在线支付
        switch (wayRadioGroup.getCheckedRadioButtonId()) {
            case R.id.activity_pay_aLiPay_radioButton:
                // A new service is built on each tap, and passing this registers alipayCompleted
                // as the result callback.
                AlipayService alipayService = new AlipayService(activity);
                alipayService.pay(payData.getOrderId(), payData.getOrderName(), payData.getOrderName(),
                        activity.getsMoney(), this, "http://www.shop.example/xifuFront/alipay/order_notify_url");
                break;
            case R.id.activity_pay_weChat_radioButton:
                HttpServer.wxOrderPay(activity, payData);
                break;
            case R.id.activity_pay_card_radioButton:
                HttpServer.ylOrderPay(activity, payData);
                break;
            default:
                Toast.makeText(activity, "您还未选择任何支付方式", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 支付宝支付结果: "9000"为支付成功, 其余为失败。订单列表先打开, 位于结果页面之下, 本页面关闭
     */
    @Override
    public void alipayCompleted(PayResult payResult) {
        activity.startActivity(new Intent(activity, MyOrderActivity.class));
        Intent intent;
        // TextUtils.equals also accepts a null status, which counts as failure.
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            intent = new Intent(activity, PaymentSuccessActivity.class);
        } else {
            intent = new Intent(activity, PaymentFailingActivity.class);
        }
        // The result screens get the order total from payData, not the amount sent to Alipay.
        intent.putExtra("orderId", payData.getOrderId());
        intent.putExtra("name", payData.getOrderName());
        intent.putExtra("countPrice", payData.getTotal());
        activity.startActivity(intent);
        // Finishing removes the pay screen, so going back from the result page lands on the order
        // list.
        activity.finish();
    }
}
