/*
 * Handles the server reply to an offline recharge request. On success it opens
 * UnderLineRechargeActivity and closes the recharge screen; otherwise it toasts the server's error
 * message.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.activity.UnderLineRechargeActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RechargeMoneyLineBean;
import com.bm.xf.utils.Tools;

public class RechargeMoneyLineShowData extends BaseShowData<RechargeMoneyLineBean> {

    private RechargeMoneyActivity rechargeMoneyActivity;

    public RechargeMoneyLineShowData(RechargeMoneyActivity rechargeMoneyActivity) {
        this.rechargeMoneyActivity = rechargeMoneyActivity;
    }

    @Override
    public void httpShowData(RechargeMoneyLineBean bean) {
        if (bean.isSuccess()) {
            // Because finish runs right after startActivity, the recharge screen leaves the back
            // stack, so pressing Back on the next screen does not return to it.
            Intent intent = new Intent(rechargeMoneyActivity, UnderLineRechargeActivity.class);
            rechargeMoneyActivity.startActivity(intent);
            rechargeMoneyActivity.finish();
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
