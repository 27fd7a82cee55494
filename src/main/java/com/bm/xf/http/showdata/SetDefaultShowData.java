/*
 * Handles the reply to a set-default request for an address screen. Success notifies the supplied
 * AddressSelectionDialogListener through setDefaultChange, and failure shows the server error as a
 * toast.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SetDefaultBean;
import com.bm.xf.listener.AddressSelectionDialogListener;
import com.bm.xf.utils.Tools;

public class SetDefaultShowData extends BaseShowData<SetDefaultBean> {

    private AddressSelectionActivity activity;
    private AddressSelectionDialogListener clickListener;

    /**
     * Exposes the listener given at construction, so callers reach the same instance that receives
     * setDefaultChange.
     */
    public AddressSelectionDialogListener getClickListener() {
        return clickListener;
    }

    public SetDefaultShowData(AddressSelectionActivity activity, AddressSelectionDialogListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public void httpShowData(SetDefaultBean bean) {
        if (bean.isSuccess()) {
            clickListener.setDefaultChange();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
