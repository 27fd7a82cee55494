/*
 * Passes a successful coupon-list reply to TakeCouponsActivity.updateUI. On failure it shows a
 * toast only when the server's error message is non-empty, so a failure with a blank message stays
 * silent.
 */
package com.bm.xf.http.showdata;

import android.text.TextUtils;

import com.bm.xf.activity.TakeCouponsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.TakeCouponsListBean;
import com.bm.xf.utils.Tools;

/**
 * 领取优惠券列表 回调
 */
public class TakeCouponsListShowData extends BaseShowData<TakeCouponsListBean> {

    private TakeCouponsActivity activity;

    public TakeCouponsListShowData(TakeCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(TakeCouponsListBean bean) {
        if (bean.isSuccess()) {
            activity.updateUI(bean);
        } else {
            String errorMessage = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
        }

    }
}
