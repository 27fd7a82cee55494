/*
 * Reacts to a business reply only when it fails, by showing the server's error message. A
 * successful reply is ignored and nothing on screen changes.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.OrderDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BusinessRabbitBean;
import com.bm.xf.utils.Tools;

public class OrderDetailsRabbitRiceShowData extends BaseShowData<BusinessRabbitBean> {

    private OrderDetailsActivity activity;

    @Override
    public void httpShowData(BusinessRabbitBean businessRabbitBean) {
        if (!businessRabbitBean.isSuccess()) {
            Tools.showToast(businessRabbitBean.getErrorMessage());
        }
    }
}
