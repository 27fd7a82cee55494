/*
 * Reports the outcome of a verification-code request on the second forgot-password screen. Success
 * shows a fixed toast through Toast with the activity as context rather than through Tools;
 * failure toasts the bean's error message. No other state changes.
 */
package com.bm.xf.http.showdata;

import android.widget.Toast;

import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ForgetPasswordBean;
import com.bm.xf.utils.Tools;

public class ForgetPasswordCodeShowData extends BaseShowData<ForgetPasswordBean>{

    private SecondForgetActivity forgetPasswordActivity;

    public ForgetPasswordCodeShowData(SecondForgetActivity forgetPasswordActivity) {
        this.forgetPasswordActivity = forgetPasswordActivity;
    }

    @Override
    public void httpShowData(ForgetPasswordBean bean) {
        if (bean.isSuccess()) {
            Toast.makeText(forgetPasswordActivity, "验证码已发送", Toast.LENGTH_SHORT).show();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
