/*
 * Handles the reply to saving invoice details, for any activity. Success simply closes that
 * activity. Failure keeps it open and shows the server's error, so the user can correct the
 * details and submit again.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;

import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.PerfectInvoiceBean;
import com.bm.xf.utils.Tools;

public class PerfectInvoiceShowData extends BaseShowData<PerfectInvoiceBean> {

    private Activity activity;

    public PerfectInvoiceShowData(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(PerfectInvoiceBean perfectInvoiceBean) {
        if (perfectInvoiceBean.isSuccess()) {
            activity.finish();
        } else {
            Tools.showToast(perfectInvoiceBean.getErrorMessage());
        }
    }
}
