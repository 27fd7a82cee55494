/*
 * Passes a successful coupon-list reply to MyCouponsActivity.updateUI and toasts the error message
 * of a failed one. No refresh state is touched, so nothing here reacts to a network error.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.MyCouponsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MyCouponsBean;
import com.bm.xf.utils.Tools;

/**
 * 我的优惠券
 */
public class MyCouponsShowData extends BaseShowData<MyCouponsBean> {
    private MyCouponsActivity myCouponsActivity;

    public MyCouponsShowData(MyCouponsActivity myCouponsActivity) {
        this.myCouponsActivity = myCouponsActivity;
    }

    @Override
    public void httpShowData(MyCouponsBean data) {
        if (data.isSuccess()) {
            myCouponsActivity.updateUI(data);
        } else {
            Tools.showToast(data.getErrorMessage());
        }
    }
}
