/*
 * Handles the confirm-receipt reply for MyOrderActivity. On success GoodsDetailActivity opens for
 * the order captured at construction; on failure the server's error message is toasted.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.data.MyOrderData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ReceiveGoodsBean;
import com.bm.xf.utils.Tools;

/**
 * 确认收货成功后的操作
 */
public class MyOrderReceiveGoodsShowData extends BaseShowData<ReceiveGoodsBean>{

    private MyOrderActivity activity;
    private MyOrderData data;

    public MyOrderReceiveGoodsShowData(MyOrderActivity activity, MyOrderData data) {
        super();
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void httpShowData(ReceiveGoodsBean data) {
        if (data.isSuccess()){

            //跳转到商品详情
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            // The parameter data shadows the field, so this.data is needed to reach the stored
            // order; its number is sent as the id extra.
            intent.putExtra("id",this.data.getNumber());
            activity.startActivity(intent);

        }else {

            Tools.showToast(data.getErrorMessage());
        }

    }
}
