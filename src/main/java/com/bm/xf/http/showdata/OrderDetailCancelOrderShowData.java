/*
 * Handles the reply to a cancel-order request. On success it shows a short confirmation toast,
 * dismisses the dialog given by the caller and closes the order detail screen. On failure it only
 * shows the server's error message, and the dialog stays open.
 */
package com.bm.xf.http.showdata;

import android.app.Dialog;
import android.widget.Toast;

import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CancelConsumerBean;
import com.bm.xf.utils.Tools;

public class OrderDetailCancelOrderShowData extends BaseShowData<CancelConsumerBean> {

    private OrderDetailsActivity iActivity;
    private Dialog dialog;

    public OrderDetailCancelOrderShowData(OrderDetailsActivity iActivity, Dialog dialog) {
        this.iActivity = iActivity;
        this.dialog = dialog;
    }

    @Override
    public void httpShowData(CancelConsumerBean cancelConsumerBean) {
        if (cancelConsumerBean.isSuccess()) {
            //关闭弹出框
            Toast.makeText(iActivity, "确认取消订单", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            iActivity.finish();
        } else {
            Tools.showToast(cancelConsumerBean.getErrorMessage());
        }
    }
}
