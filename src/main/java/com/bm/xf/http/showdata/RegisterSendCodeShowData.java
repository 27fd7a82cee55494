/*
 * Handles the reply to a registration verification-code request. On success it calls the
 * activity's myCount and toasts a fixed confirmation; otherwise it toasts the server's error
 * message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.RegisteredActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SendCodeBean;
import com.bm.xf.utils.Tools;

public class RegisterSendCodeShowData extends BaseShowData<SendCodeBean> {
    private RegisteredActivity registeredActivity;

    public RegisterSendCodeShowData(RegisteredActivity registeredActivity) {
        this.registeredActivity = registeredActivity;
    }

    @Override
    public void httpShowData(SendCodeBean bean) {
        if(bean.isSuccess()){
            registeredActivity.myCount();
            Tools.showToast("验证码已发送");
        }else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
