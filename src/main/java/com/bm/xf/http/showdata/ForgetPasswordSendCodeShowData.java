/*
 * Holds no references and only shows toasts: a fixed message when the verification-code request
 * succeeds, otherwise the bean's error message. Because of this it needs no constructor arguments.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ForgetPasswordSendCodeBean;
import com.bm.xf.utils.Tools;

public class ForgetPasswordSendCodeShowData extends BaseShowData<ForgetPasswordSendCodeBean>{
    @Override
    public void httpShowData(ForgetPasswordSendCodeBean bean) {
        if (bean.isSuccess()) {
            Tools.showToast("验证码已发送");
        }else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
