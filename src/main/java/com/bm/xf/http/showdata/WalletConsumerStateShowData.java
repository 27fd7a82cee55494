/*
 * Decides where the wallet screen goes next from the consumer-state reply. If a payment password
 * is set, the user goes to recharge; otherwise the user goes to the password-setting screen.
 * Failures show a toast only when a message is present.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;
import android.text.TextUtils;

import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ConsumerStateBean;
import com.bm.xf.utils.Tools;

public class WalletConsumerStateShowData extends BaseShowData<ConsumerStateBean> {

    private DecayedToothWalletActivity activity;

    public WalletConsumerStateShowData(DecayedToothWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(ConsumerStateBean bean) {
        if (bean.isSuccess()) {
            Intent intent;
            //判断是否设置过支付密码
            if (bean.getIsPayPassword() == 1) {
                intent = new Intent(activity, RechargeMoneyActivity.class);
            } else {
                intent = new Intent(activity, ConfirmUpdatePasswordActivity.class);
                //类型 1 :充值钱包设置密码
                intent.putExtra("type", 1);
            }
            // A single startActivity covers both branches, and the wallet screen itself is not
            // finished.
            activity.startActivity(intent);
        } else {
            String errMsg = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errMsg)){
                Tools.showToast(errMsg);
            }
        }
    }
}
