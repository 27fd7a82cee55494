/*
 * Handles a forgot-password response on the second screen. Success calls the activity's Dialog
 * method, and failure toasts the error message. It shares ForgetPasswordBean and the activity type
 * with ForgetPasswordCodeShowData but reacts differently on success.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.SecondForgetActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ForgetPasswordBean;
import com.bm.xf.utils.Tools;

public class ForgetPasswordShowData extends BaseShowData<ForgetPasswordBean>{

    private SecondForgetActivity secondForgetActivity;

    public ForgetPasswordShowData(SecondForgetActivity secondForgetActivity) {
        this.secondForgetActivity = secondForgetActivity;
    }

    @Override
    public void httpShowData(ForgetPasswordBean bean) {
        if (bean.isSuccess()) {
            secondForgetActivity.Dialog();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
