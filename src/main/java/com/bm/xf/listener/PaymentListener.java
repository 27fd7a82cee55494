/*
 * Handles the buttons of both the payment success and payment failure screens, told apart by view
 * id, and builds the extras from the order's PayData. Retry and view details replace the current
 * screen. Continue shopping opens the main screen and leaves the current one open.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.data.PayData;

/**
 * 支付成功、支付失败页面的按钮: 重新支付、查看订单详情、继续购物
 */
public class PaymentListener implements View.OnClickListener {

    private Activity activity;

    private PayData payData;

    public PaymentListener(Activity activity, PayData payData) {
        this.activity = activity;
        this.payData = payData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 重新支付
            case R.id.activity_payment_failing_re_payment_textView:
                Intent payIntent = new Intent(activity, PayActivity.class);
                // These keys match those OrderDetailsListener sends to PayActivity, so a retry
                // opens the pay screen the same way the details page does.
                payIntent.putExtra("orderId", payData.getOrderId());
                payIntent.putExtra("name", payData.getOrderName());
                payIntent.putExtra("countPrice", payData.getTotal());
                activity.startActivity(payIntent);
                activity.finish();
                break;
            // 查看订单详情
            case R.id.activity_payment_success_view_order_details_textView:
                Intent detailsIntent = new Intent(activity, OrderDetailsActivity.class);
                // The details screen takes the order id under the key id.
                detailsIntent.putExtra("id", payData.getOrderId());
                activity.startActivity(detailsIntent);
                activity.finish();
                break;
            // 继续购物
            case R.id.activity_payment_success_go_on_textView:
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            default:
                break;
        }
    }
}
