/*
 * Handles the reply to a fill-number request through a dialog callback. The showDialog handle from
 * FillNumberClickListener is invoked only when the bean reports success; failures just toast the
 * bean's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.FillNumberBean;
import com.bm.xf.listener.FillNumberClickListener;
import com.bm.xf.utils.Tools;

public class FillNumberShowData extends BaseShowData<FillNumberBean> {

    private FillNumberClickListener.showDialog mShowDialog;

    public FillNumberShowData(FillNumberClickListener.showDialog mShowDialog) {
        this.mShowDialog = mShowDialog;
    }

    @Override
    public void httpShowData(FillNumberBean bean) {
        if (bean.isSuccess()) {
            mShowDialog.show();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
