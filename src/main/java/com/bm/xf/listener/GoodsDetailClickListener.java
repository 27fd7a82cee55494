/*
 * Starts PayActivity for the order shown in GoodsDetailActivity, first logging the price, order id
 * and order name.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.PayActivity;

public class GoodsDetailClickListener implements View.OnClickListener {

    private GoodsDetailActivity activity;

    public GoodsDetailClickListener(GoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.i("price",activity.getPrice()+"");
        Log.i("orderId",activity.getOrderId()+"");
        Log.i("name",activity.getOrderName()+"");
        Intent payIntent = new Intent(activity, PayActivity.class);
        payIntent.putExtra("countPrice", activity.getPrice());
        // The "name" extra is a fixed prefix plus the order id, not getOrderName(), which is only
        // logged; "countPrice" and "orderId" carry the activity's values as returned.
        payIntent.putExtra("name", "虫牙兔-订单编号"+activity.getOrderId());
        payIntent.putExtra("orderId", activity.getOrderId());
        activity.startActivity(payIntent);
    }
}
