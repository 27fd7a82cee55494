/*
 * Applies a confirmed order deletion to the local order list. The constructor captures the shared
 * list, the index of the order to remove, the adapter showing that list and an optional
 * confirmation dialog. Only after the server reports success is the item removed, the adapter
 * refreshed and the dialog, if present, dismissed. A failure leaves the list as it was and toasts
 * the error message only when it is non-empty.
 */
package com.bm.xf.http.showdata;

import android.app.Dialog;
import android.text.TextUtils;

import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.adapter.MyOrderAdapter;
import com.bm.xf.data.MyOrderData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.DelOrderBean;
import com.bm.xf.utils.Tools;

import java.util.List;

public class DelOrderShowData extends BaseShowData<DelOrderBean> {

    private MyOrderActivity activity;
    private List<MyOrderData> dataList;
    private MyOrderAdapter myOrderAdapter;
    private Dialog deleteDialog;
    private int position;

    public DelOrderShowData(MyOrderActivity activity, List<MyOrderData> dataList, int position, MyOrderAdapter myOrderAdapter, Dialog deleteDialog) {
        this.activity =activity;
        this.dataList = dataList;
        this.position = position;
        this.myOrderAdapter = myOrderAdapter;
        this.deleteDialog = deleteDialog;
    }

    @Override
    public void httpShowData(DelOrderBean bean) {
        if (bean.isSuccess()) {
            dataList.remove(position);
            myOrderAdapter.notifyDataSetChanged();
            if (deleteDialog != null){
                deleteDialog.dismiss();
            }
        } else {
            String errMsg = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errMsg)) {
                Tools.showToast(errMsg);
            }
        }
    }
}
