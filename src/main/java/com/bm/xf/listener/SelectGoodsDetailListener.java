/*
 * Cancel-order click handler on the linked goods detail screen that only finishes the screen it
 * was given; it cancels nothing.
 */
package com.bm.xf.listener;

import android.view.View;

import com.bm.xf.activity.SelectGoodsDetailActivity;

/**
 * 关联订单商品的取消订单按钮: 该页面没有订单号, 只关闭页面
 */
public class SelectGoodsDetailListener implements View.OnClickListener {

    private SelectGoodsDetailActivity activity;

    public SelectGoodsDetailListener(SelectGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
