/*
 * Closes InvoiceAuditActivity when the server accepts the invoice update. If it rejects the
 * update, the screen stays open and the error message is shown as a toast.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.InvoiceAuditActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.UpdateInvoiceBean;
import com.bm.xf.utils.Tools;

public class UpdateInvoiceShowDate extends BaseShowData<UpdateInvoiceBean> {

    private InvoiceAuditActivity activity;

    public UpdateInvoiceShowDate(InvoiceAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(UpdateInvoiceBean bean) {
        if (bean.isSuccess()) {
            activity.finish();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
