/*
 * Reports the result of requesting a password-change verification code: a fixed toast saying the
 * code was sent on success, or the server's error message on failure.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.UpdatePasswordSendCodeBean;
import com.bm.xf.utils.Tools;

public class UpdatePasswordSendCodeShowData extends BaseShowData<UpdatePasswordSendCodeBean> {

    private ConfirmUpdatePasswordActivity activity;

    public UpdatePasswordSendCodeShowData(ConfirmUpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(UpdatePasswordSendCodeBean bean) {
        if (bean.isSuccess()) {
            Tools.showToast("验证码已发送");
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
