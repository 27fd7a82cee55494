/*
 * Handles the reply to a return-goods application: success closes ApplicationReturnActivity, and
 * failure toasts the server's message if it is not empty. The same object also serves as a click
 * listener, closing that activity when the dialog confirm button is pressed.
 */
package com.bm.xf.http.showdata;

import android.text.TextUtils;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ReturnGoodsBean;
import com.bm.xf.utils.Tools;

public class ReturnGoodsShowData extends BaseShowData<ReturnGoodsBean> implements View.OnClickListener {

    private ApplicationReturnActivity activity;

    public ReturnGoodsShowData(ApplicationReturnActivity activity) {
        this.activity = activity;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(ReturnGoodsBean bean) {
        if (bean.isSuccess()) {
            activity.finish();
        } else {
            String errMsg = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errMsg)) {
                Tools.showToast(errMsg);
            }
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Only the confirm button's id is handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.dialog_application_return_confirm_button:
                activity.finish();
                break;
        }
    }
}
