/*
 * Handles the reply to a confirm-receipt request. On success it shows a toast, opens the order
 * list screen and closes the order detail screen. On failure it shows the server's error and the
 * screen stays open.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.widget.Toast;

import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ReceiveGoodsBean;
import com.bm.xf.utils.Tools;

public class OrderDetailReceiveGoodsShowData extends BaseShowData<ReceiveGoodsBean> {

    private OrderDetailsActivity iActivity;

    public OrderDetailReceiveGoodsShowData(OrderDetailsActivity iActivity) {
        this.iActivity = iActivity;
    }

    @Override
    public void httpShowData(ReceiveGoodsBean receiveGoodsBean) {
        if (receiveGoodsBean.isSuccess()) {
            Toast.makeText(iActivity, "收货成功", Toast.LENGTH_SHORT).show();
            // The order list is started before finish(), so the user lands on the order list when
            // the detail screen closes.
            iActivity.startActivity(new Intent(iActivity, MyOrderActivity.class));
            iActivity.finish();
        } else {
            Tools.showToast(receiveGoodsBean.getErrorMessage());
        }
    }
}
