/*
 * Handles the reply to choosing offline payment for an order. Success opens the offline payment
 * screen, carrying the order id given to the constructor. Failure shows the error, opens the
 * payment failure screen, and closes both the order commit screen and the pay screen.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.activity.PaymentFailingActivity;
import com.bm.xf.activity.UnderLinePaymentActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.PayLinePayBean;
import com.bm.xf.utils.Tools;

public class PayLinePayShowData extends BaseShowData<PayLinePayBean> {

    private PayActivity activity;
    private String id;

    public PayLinePayShowData(PayActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void httpShowData(PayLinePayBean payLinePayBean) {
        if (payLinePayBean.isSuccess()) {
            //跳转到线下支付页面
            Intent intent = new Intent(activity, UnderLinePaymentActivity.class);
            intent.putExtra("id", id);
            // The order list is started first, so the offline payment screen started next sits
            // above it. Backing out of the offline payment screen then returns to the order list.
            activity.startActivity(new Intent(activity, MyOrderActivity.class));
            activity.startActivity(intent);
            activity.finish();
        } else {
            Tools.showToast(payLinePayBean.getErrorMessage());
            //跳转到支付失败页面
            Intent intent = new Intent(activity, PaymentFailingActivity.class);
            activity.startActivity(intent);
            activity.finishActivity(OrderCommitActivity.class);
            activity.finish();
        }
    }

}
