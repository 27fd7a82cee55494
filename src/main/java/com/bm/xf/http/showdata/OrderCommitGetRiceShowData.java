/*
 * Handles the business-rabbit reply on OrderCommitActivity. netWorkIsSetPassword is called on
 * every reply before the result is read, and again from error, so it runs after this request
 * however it ends. A successful bean then goes to netRabbitRice, and a failed one toasts its
 * error.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BusinessRabbitBean;
import com.bm.xf.utils.Tools;

/**
 * 获取兔米
 */

public class OrderCommitGetRiceShowData extends BaseShowData<BusinessRabbitBean> {

    private OrderCommitActivity orderCommitActivity;

    public OrderCommitGetRiceShowData(OrderCommitActivity orderCommitActivity) {
        super();
        this.orderCommitActivity = orderCommitActivity;
    }

    @Override
    public void httpShowData(BusinessRabbitBean data) {
        orderCommitActivity.netWorkIsSetPassword();
        if (data.isSuccess()) {
            orderCommitActivity.netRabbitRice(data);
        } else {
            Tools.showToast(data.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<BusinessRabbitBean> holder) {
        super.error(error, holder);
        orderCommitActivity.netWorkIsSetPassword();
    }
}
