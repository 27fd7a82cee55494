/*
 * Delivers an order detail reply to its screen. A successful bean is passed to the activity's
 * updateUI to render, and a failed one only produces a toast of the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.OrderDetailsBean;
import com.bm.xf.utils.Tools;

public class OrderDetailsShowData extends BaseShowData<OrderDetailsBean> {

    private OrderDetailsActivity activity;

    public OrderDetailsShowData(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(OrderDetailsBean orderDetailsBean) {
        if (orderDetailsBean.isSuccess()) {
            activity.updateUI(orderDetailsBean);
        } else {
            Tools.showToast(orderDetailsBean.getErrorMessage());
        }
    }
}
