/*
 * Handles the buy-again reply from MyOrderActivity by opening ShoppingCartActivity. On success,
 * each returned goods item's id is collected into an Integer list that is sent as the selectList
 * extra. On failure a non-empty error message is toasted and nothing opens.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.text.TextUtils;

import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ConsumerOrderGoods;
import com.bm.xf.http.bean.OrderBuyAgainBean;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 再次购买
 */

public class MyOrderBuyAgainShowData extends BaseShowData<OrderBuyAgainBean> {

    MyOrderActivity activity;

    public MyOrderBuyAgainShowData(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(OrderBuyAgainBean data) {
        if (data.isSuccess()) {
            List<ConsumerOrderGoods> consumerOrderGoods = data.getConsumerOrderGoods();
            Intent intent = new Intent(activity,ShoppingCartActivity.class);

            // A null or empty goods list still opens the cart, only without selectList.
            if (consumerOrderGoods != null && consumerOrderGoods.size() > 0) {

                ArrayList<Integer> selectList = new ArrayList<>();

                // Ids keep the reply's order and any duplicates; for example, goods 5, 9, 5 give
                // [5, 9, 5].
                for (ConsumerOrderGoods order : consumerOrderGoods){
                    selectList.add(Integer.valueOf(order.getGoodsid()));
                }

                intent.putIntegerArrayListExtra("selectList",selectList);

            }
            activity.startActivity(intent);
        }else {
            String errorMessage = data.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
        }
    }
}
