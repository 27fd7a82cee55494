/*
 * Handles the reply to claiming a coupon. Success shows the dialog supplied by the caller. Failure
 * shows the server's error, but only when the message is non-empty.
 */
package com.bm.xf.http.showdata;

import android.app.Dialog;
import android.text.TextUtils;

import com.bm.xf.activity.TakeCouponsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ReceiveCouponBean;
import com.bm.xf.utils.Tools;

public class ReceiveCouponShowData extends BaseShowData<ReceiveCouponBean> {

    private TakeCouponsActivity activity;
    private Dialog dialog;

    public ReceiveCouponShowData(TakeCouponsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void httpShowData(ReceiveCouponBean receiveCouponBean) {
        if (receiveCouponBean.isSuccess()) {
            dialog.show();
        } else {
            String errorMessage = receiveCouponBean.getErrorMessage();
            // TextUtils.isEmpty treats null and the empty string alike, so a failed reply with no
            // message shows nothing.
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
        }
    }
}
