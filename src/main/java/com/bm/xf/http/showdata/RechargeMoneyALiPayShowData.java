/*
 * Handles the reply to starting an Alipay top-up. On success the bean is first handed to the
 * activity's aLiPayUpdateUI, and then the payment-way listener's aLiPay is called. The listener is
 * called only after the activity update returns. On failure it shows the server's error and
 * neither method is called.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RechargeMoneyALiPayBean;
import com.bm.xf.listener.RechargeMoneyWayRadioGroupOnlineButtonListener;
import com.bm.xf.utils.Tools;

public class RechargeMoneyALiPayShowData extends BaseShowData<RechargeMoneyALiPayBean> {

    private RechargeMoneyActivity rechargeMoneyActivity;
    /**
     * This is the listener supplied by the caller, whose aLiPay step runs after each successful
     * reply.
     */
    private RechargeMoneyWayRadioGroupOnlineButtonListener rechargeMoneyWayRadioGroupOnlineButtonListener;

    public RechargeMoneyALiPayShowData(RechargeMoneyActivity rechargeMoneyActivity,
                                       RechargeMoneyWayRadioGroupOnlineButtonListener rechargeMoneyWayRadioGroupOnlineButtonListener) {
        this.rechargeMoneyActivity = rechargeMoneyActivity;
        this.rechargeMoneyWayRadioGroupOnlineButtonListener = rechargeMoneyWayRadioGroupOnlineButtonListener;
    }

    @Override
    public void httpShowData(RechargeMoneyALiPayBean rechargeMoneyALiPayBean) {
        if (rechargeMoneyALiPayBean.isSuccess()) {
            rechargeMoneyActivity.aLiPayUpdateUI(rechargeMoneyALiPayBean);
            rechargeMoneyWayRadioGroupOnlineButtonListener.aLiPay();
        } else {
            Tools.showToast(rechargeMoneyALiPayBean.getErrorMessage());
        }
    }
}
