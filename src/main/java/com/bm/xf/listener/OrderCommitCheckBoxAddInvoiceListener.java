/*
 * Handles both buttons of the dialog shown when a VAT invoice cannot be issued. Every click closes
 * the dialog and switches the order back to the plain invoice box. Only the apply-now button then
 * opens a follow-up screen, chosen by the user type.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.bm.xf.R;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.InvoiceAuditActivity;
import com.bm.xf.utils.UserTools;

/**
 * 不能开增票时的提示框按钮: 两个按钮都关闭提示框并改回普通发票,
 * "现在升级/现在申请"再打开企业升级(个人用户)或增票资质申请(企业用户)页面
 */
public class OrderCommitCheckBoxAddInvoiceListener implements View.OnClickListener {

    private Dialog dialog;

    private Context context;

    private CheckBox addCheckBox;

    private CheckBox generalCheckBox;

    public OrderCommitCheckBoxAddInvoiceListener(Dialog dialog, Context context, CheckBox addCheckBox,
                                                 CheckBox generalCheckBox) {
        this.dialog = dialog;
        this.context = context;
        this.addCheckBox = addCheckBox;
        this.generalCheckBox = generalCheckBox;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Unchecking the VAT box and checking the plain one leaves only the plain invoice
        // selected, whichever button was pressed.
        addCheckBox.setChecked(false);
        generalCheckBox.setChecked(true);
        if (v.getId() == R.id.dialog_order_commit_invoice_now_button) {
            Intent intent;
            // User type 1 goes to the enterprise upgrade screen; any other value goes to the VAT
            // qualification application screen.
            if (UserTools.getUserType() == 1) {
                intent = new Intent(context, EnterpriseAccountLevelUPActivity.class);
            } else {
                intent = new Intent(context, InvoiceAuditActivity.class);
            }
            context.startActivity(intent);
        }
    }
}
