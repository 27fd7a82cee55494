/*
 * Handles the reply to resending an order message from MyOrderActivity. On success it closes the
 * given dialog and toasts a fixed confirmation; on failure it toasts the server's message when
 * there is one.
 */
package com.bm.xf.http.showdata;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ResendMessageBean;
import com.bm.xf.utils.Tools;

public class ResendMessageShowData extends BaseShowData<ResendMessageBean> {
    private MyOrderActivity activity;
    private Dialog dialog;

    public ResendMessageShowData(@NonNull MyOrderActivity activity,Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(ResendMessageBean bean) {
        if (bean.isSuccess()) {
            // The dialog may be null, and dismiss is only called while it is still showing.
            if (dialog!=null&&dialog.isShowing()) {
                dialog.dismiss();
            }
            Tools.showToast("短信发送成功");

        } else {
            String errMsg = bean.getErrorMessage();
            // A null or empty error message shows no toast at all.
            if (!TextUtils.isEmpty(errMsg)) {
                Tools.showToast(errMsg);
            }
        }
    }
}
