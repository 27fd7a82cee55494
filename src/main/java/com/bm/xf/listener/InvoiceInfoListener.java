/*
 * Opens the invoice update screen from the invoice info screen when clicked, leaving the info
 * screen on the back stack beneath it.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.InvoiceInfoActivity;
import com.bm.xf.activity.UpdateInvoiceActivity;

/**
 * 开票信息页面的修改按钮: 打开开票信息更改页面
 */
public class InvoiceInfoListener implements View.OnClickListener {

    private InvoiceInfoActivity activity;

    public InvoiceInfoListener(InvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UpdateInvoiceActivity.class);
        activity.startActivity(intent);
    }
}
