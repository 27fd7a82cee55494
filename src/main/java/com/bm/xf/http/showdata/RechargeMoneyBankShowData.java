/*
 * Handles the reply to starting a bank card top-up. On success the bean goes to the activity's
 * bankUpdateUI, and then the transaction number is read back through getBankNo. An empty number
 * opens the recharge failure screen and closes the recharge screen; otherwise UnionpayService
 * starts payment with it. On failure, a non-empty server error is shown.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.text.TextUtils;

import com.bm.xf.activity.RechargeFailActivity;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RechargeMoneyBankBean;
import com.bm.xf.service.payment.unionpay.UnionpayService;
import com.bm.xf.utils.Tools;

public class RechargeMoneyBankShowData extends BaseShowData<RechargeMoneyBankBean> {

    private RechargeMoneyActivity rechargeMoneyActivity;

    public RechargeMoneyBankShowData(RechargeMoneyActivity rechargeMoneyActivity) {
        this.rechargeMoneyActivity = rechargeMoneyActivity;
    }

    @Override
    public void httpShowData(RechargeMoneyBankBean rechargeMoneyBankBean) {
        if (rechargeMoneyBankBean.isSuccess()) {
            rechargeMoneyActivity.bankUpdateUI(rechargeMoneyBankBean);
            // The number is read from the activity after bankUpdateUI has run with this reply, not
            // from the bean directly.
            String tn = rechargeMoneyActivity.getBankNo();
            if (TextUtils.isEmpty(tn)) {
                Intent intent = new Intent(rechargeMoneyActivity, RechargeFailActivity.class);
                rechargeMoneyActivity.startActivity(intent);
                rechargeMoneyActivity.finish();
            } else {
                UnionpayService service = new UnionpayService(rechargeMoneyActivity);
                service.pay(tn);
            }
        } else {
            String errorMessage = rechargeMoneyBankBean.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
        }
    }
}
