/*
 * Handles the cancel-order reply for MyOrderActivity. Success toasts a fixed confirmation and then
 * calls refreshUI(1, true) on the activity. Failure toasts the server's message only when it is
 * non-empty, so a blank error gives no feedback.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CancelConsumerBean;
import com.bm.xf.utils.Tools;

/**
 * 取消订单，成功后刷新数据
 */
public class MyOrderCancelOrderShowData extends BaseShowData<CancelConsumerBean>{

    private MyOrderActivity activity;

    public MyOrderCancelOrderShowData(@NonNull MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(CancelConsumerBean data) {

        if (data.isSuccess()){

            Tools.showToast("取消订单成功");
            activity.refreshUI(1,true);

        }else {

            String errorMessage = data.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
        }
    }
}
