/*
 * Dispatches the order details screen's buttons by view id. Pay, comment and goods list open other
 * screens with the order's id, name, total or state as extras. Confirm receipt asks first and then
 * sends a network request. Buy again sends a request whose reply goes to an
 * OrderDetailBuyAgainShowData. The PayData and state are fixed at construction, so a new listener
 * is needed when they change.
 */
package com.bm.xf.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.data.PayData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.OrderDetailBuyAgainShowData;

/**
 * 订单详情页面的按钮: 立即付款、评价、确认收货、商品清单、再次购买
 */
public class OrderDetailsListener implements View.OnClickListener {

    private OrderDetailsActivity activity;

    /** 订单状态 */
    private int mState;

    private PayData payData;

    public OrderDetailsListener(OrderDetailsActivity activity, int mState, PayData payData) {
        this.activity = activity;
        this.mState = mState;
        this.payData = payData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 立即付款
            case R.id.activity_order_details_immediate_pay_button_textView:
                Intent payIntent = new Intent(activity, PayActivity.class);
                // The same three extras, countPrice, name and orderId, are what PaymentListener
                // sends to PayActivity for a retry.
                payIntent.putExtra("countPrice", payData.getTotal());
                payIntent.putExtra("name", payData.getOrderName());
                payIntent.putExtra("orderId", payData.getOrderId());
                activity.startActivity(payIntent);
                break;
            // 评价
            case R.id.activity_order_details_assess_button_textView:
                Intent commentIntent = new Intent(activity, CommentOrderActivity.class);
                // The comment screen receives the order id under the key id rather than orderId.
                commentIntent.putExtra("id", payData.getOrderId());
                activity.startActivity(commentIntent);
                break;
            // 确认收货
            case R.id.activity_order_details_take_over_button_textView:
                // The receipt request is sent only from the positive button; the negative button
                // has a null listener, so it only closes the dialog.
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.take_goods)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HttpServer.orderDetailsReceiveGoodsNetWork(payData.getOrderId(), activity);
                            }
                        })
                        .show();
                break;
            // 商品清单
            case R.id.activity_order_details_commodity_number_click__relativeLayout:
                Intent goodsIntent = new Intent(activity, GoodsDetailActivity.class);
                // The order id goes under both id and orderId. mState is used only here, which
                // tells the goods list the order's state.
                goodsIntent.putExtra("id", payData.getOrderId());
                goodsIntent.putExtra("orderId", payData.getOrderId());
                goodsIntent.putExtra("state", mState);
                goodsIntent.putExtra("name", payData.getOrderName());
                goodsIntent.putExtra("countPrice", payData.getTotal());
                activity.startActivity(goodsIntent);
                break;
            // 再次购买
            case R.id.activity_order_details_buy_again_button_textView:
                // The buy-again reply is handled by the show-data object built around this
                // activity, not by this listener.
                HttpServer.buyAgain(activity, payData.getOrderId(), new OrderDetailBuyAgainShowData(activity));
                break;
            default:
                break;
        }
    }
}
