/*
 * Handles the server reply to a reorder request from the order detail screen. On success it opens
 * the shopping cart and passes the ids of the returned goods so the cart can preselect them. On
 * failure it shows the server's error message as a toast.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ConsumerOrderGoods;
import com.bm.xf.http.bean.OrderBuyAgainBean;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:再来一单
 */
public class OrderDetailBuyAgainShowData extends BaseShowData<OrderBuyAgainBean> {

    private OrderDetailsActivity iActivity;

    public OrderDetailBuyAgainShowData(OrderDetailsActivity iActivity) {
        this.iActivity = iActivity;
    }

    @Override
    public void httpShowData(OrderBuyAgainBean orderBuyAgainBean) {
        if (orderBuyAgainBean.isSuccess()) {
            List<ConsumerOrderGoods> list = orderBuyAgainBean.getConsumerOrderGoods();
            //跳转到购物车
            Intent intent = new Intent(iActivity, ShoppingCartActivity.class);
            // With a null or empty goods list, the cart opens with no selectList extra at all
            // rather than an empty one.
            if (list != null && list.size() > 0) {
                //要选中的商品id
                ArrayList<Integer> mList = new ArrayList<>();
                for (ConsumerOrderGoods goods : list) {
                    mList.add(Integer.valueOf(goods.getGoodsid()));
                }
                intent.putIntegerArrayListExtra("selectList", mList);
            }

            iActivity.startActivity(intent);
        } else {
            Tools.showToast(orderBuyAgainBean.getErrorMessage());
        }
    }
}
