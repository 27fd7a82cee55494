/*
 * On a successful password-update reply, opens ConfirmUpdatePasswordActivity from
 * UpdatePasswordActivity without finishing the current screen. A failed reply shows the server
 * error as a toast.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.activity.UpdatePasswordActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.UpdatePasswordBean;
import com.bm.xf.utils.Tools;

/**
 * 修改密码
 */
public class UpdatePasswordShowDate extends BaseShowData<UpdatePasswordBean> {

    private UpdatePasswordActivity activity;

    public UpdatePasswordShowDate(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(UpdatePasswordBean bean) {
        if (bean.isSuccess()) {
            // No extras are attached here, unlike the wallet flow, which passes type 1 to the same
            // screen.
            Intent intent = new Intent(activity, ConfirmUpdatePasswordActivity.class);
            activity.startActivity(intent);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
