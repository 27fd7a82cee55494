/*
 * Opens the logistics goods list for the order currently shown on the order details screen.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.LogisticsGoodsListActivity;
import com.bm.xf.activity.OrderDetailsActivity;

/**
 * 订单详情页面的物流"查看详情": 打开该订单的物流商品列表
 */
public class OrderDetailsLogisticsListener implements View.OnClickListener {

    private OrderDetailsActivity activity;

    public OrderDetailsLogisticsListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LogisticsGoodsListActivity.class);
        // The id is read from the activity at click time and sent under the key OrderId with a
        // capital O, unlike the orderId key used by the pay screens.
        intent.putExtra("OrderId", activity.getOrderId());
        activity.startActivity(intent);
    }
}
