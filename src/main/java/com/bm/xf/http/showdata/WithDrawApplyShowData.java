/*
 * First stage of a two-step withdrawal. A successful reply triggers
 * HttpServer.WithDrawApplyNetWork with the amount captured at construction, and a failure shows
 * the error and stops there.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.WithDrawApplyActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.WithDrawApplyBean;
import com.bm.xf.utils.Tools;

/**
 * 提现申请 回调，成功后发起提现请求
 */
public class WithDrawApplyShowData extends BaseShowData<WithDrawApplyBean> {
    private WithDrawApplyActivity withDrawApplyActivity;
    /**
     * The amount is kept until the first reply arrives, so the second request uses the same value.
     */
    private double money;
    public WithDrawApplyShowData(WithDrawApplyActivity withDrawApplyActivity, double money) {
        this.withDrawApplyActivity=withDrawApplyActivity;
        this.money=money;
    }

    @Override
    public void httpShowData(WithDrawApplyBean bean) {
        if(bean.isSuccess()){
            HttpServer.WithDrawApplyNetWork(withDrawApplyActivity,money);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
