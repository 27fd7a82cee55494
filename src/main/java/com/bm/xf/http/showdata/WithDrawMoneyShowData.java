/*
 * Loads wallet data for the withdrawal screen. A successful RabbitWalletBean goes to
 * WithDrawApplyActivity.updateUI, and a failed one shows the server error message as a toast.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.WithDrawApplyActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.utils.Tools;

/**
 * 提现
 */

public class WithDrawMoneyShowData extends BaseShowData<RabbitWalletBean> {
    private WithDrawApplyActivity withDrawApplyActivity;

    public WithDrawMoneyShowData(WithDrawApplyActivity withDrawApplyActivity) {
        this.withDrawApplyActivity=withDrawApplyActivity;
    }

    @Override
    public void httpShowData(RabbitWalletBean bean) {
        if(bean.isSuccess()){
            withDrawApplyActivity.updateUI(bean);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
