/*
 * Click handler that closes the invoice information screen with RESULT_OK, whatever view was
 * clicked.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.InvoiceInformationActivity;

public class InvoiceInformationListener implements View.OnClickListener {
    private InvoiceInformationActivity invoiceInformationActivity;

    public InvoiceInformationListener(InvoiceInformationActivity invoiceInformationActivity) {
        this.invoiceInformationActivity = invoiceInformationActivity;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The result intent carries no extras, so the caller learns only that the screen ended
        // with RESULT_OK.
        invoiceInformationActivity.setResult(Activity.RESULT_OK, intent);
        invoiceInformationActivity.finish();

    }
}
