/*
 * Handles the server reply to a send-code request for TrendsLoginActivity: on success it calls the
 * activity's myCount, and otherwise it shows the server's error message as a toast.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SendCodeBean;
import com.bm.xf.utils.Tools;

/**
 * 发送验证码请求回调
 *
 */
public class SendCodeShowData extends BaseShowData<SendCodeBean> {

    private TrendsLoginActivity trendsLoginActivity;

    public SendCodeShowData(TrendsLoginActivity trendsLoginActivity) {
        this.trendsLoginActivity = trendsLoginActivity;
    }

    @Override
    public void httpShowData(SendCodeBean bean) {
        if (bean.isSuccess()) {
            trendsLoginActivity.myCount();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
