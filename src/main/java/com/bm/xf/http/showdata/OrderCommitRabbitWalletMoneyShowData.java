/*
 * Handles the rabbit-wallet reply on OrderCommitActivity. netWorkRabbitRice runs first on every
 * reply and also from error, so that call happens whether the request succeeds, fails or never
 * reaches the server. Success passes the bean to netWalletMoney and failure toasts its error
 * message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.OrderCommitActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.utils.Tools;

/**
 * 获取兔米钱包
 */

public class OrderCommitRabbitWalletMoneyShowData extends BaseShowData<RabbitWalletBean> {

    private OrderCommitActivity orderCommitActivity;

    public OrderCommitRabbitWalletMoneyShowData(OrderCommitActivity orderCommitActivity) {
        super();
        this.orderCommitActivity = orderCommitActivity;
    }

    @Override
    public void httpShowData(RabbitWalletBean data) {
        orderCommitActivity.netWorkRabbitRice();
        if (data.isSuccess()) {
            orderCommitActivity.netWalletMoney(data);
        } else {
            Tools.showToast(data.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<RabbitWalletBean> holder) {
        super.error(error, holder);
        orderCommitActivity.netWorkRabbitRice();
    }
}
