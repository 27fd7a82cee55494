/*
 * Passes a wallet response of type RabbitWalletBean to the wallet activity. When the bean reports
 * success, its updateUI receives the bean; otherwise the bean's error message is shown as a toast
 * and the activity is left unchanged.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.DecayedToothWalletActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.utils.Tools;

public class DecayedToothWalletShowData extends BaseShowData<RabbitWalletBean> {

    private DecayedToothWalletActivity decayedToothWalletActivity;

    public DecayedToothWalletShowData(DecayedToothWalletActivity decayedToothWalletActivity) {
        this.decayedToothWalletActivity = decayedToothWalletActivity;
    }

    @Override
    public void httpShowData(RabbitWalletBean bean) {
        if (bean.isSuccess()) {
            decayedToothWalletActivity.updateUI(bean);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
