/*
 * Reports a successful address deletion back to the list-click listener by calling its setDelete;
 * the same listener is exposed through getClickListener. On failure only the bean's error message
 * is toasted and the listener is not notified.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.DeleteAddressBean;
import com.bm.xf.listener.AddressSelectionListClickListener;
import com.bm.xf.utils.Tools;

public class DeleteAddressShowDate extends BaseShowData<DeleteAddressBean>{
    private AddressSelectionListClickListener clickListener;
    private AddressSelectionActivity activity;

    public AddressSelectionListClickListener getClickListener() {
        return clickListener;
    }

    public DeleteAddressShowDate(AddressSelectionActivity activity,AddressSelectionListClickListener clickListener){
        this.activity = activity;
        this.clickListener = clickListener;
    }
    @Override
    public void httpShowData(DeleteAddressBean bean) {
        if(bean.isSuccess()){
            clickListener.setDelete();
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
