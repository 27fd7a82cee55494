/*
 * Hands a successful address-lookup reply to AddressSelectionActivity.updateUI to fill the screen,
 * or shows the server's error message as a toast.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ViewAddressBean;
import com.bm.xf.utils.Tools;

/**
 * 查看地址
 */
public class ViewAddressShowData extends BaseShowData<ViewAddressBean> {

    private AddressSelectionActivity activity;

    public ViewAddressShowData(AddressSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(ViewAddressBean bean) {
        if (bean.isSuccess()) {
            activity.updateUI(bean);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
