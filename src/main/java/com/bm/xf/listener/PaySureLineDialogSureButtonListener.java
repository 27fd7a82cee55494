/*
 * Gives the pay screen's remittance dialog the confirm-button behaviour of
 * RechargeMoneyLineSureButtonListener, passing the dialog and checkbox straight to it.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.widget.CheckBox;

/**
 * 线下汇款信息对话框的确定按钮: 关闭对话框, 选择框保持选中
 */
public class PaySureLineDialogSureButtonListener extends RechargeMoneyLineSureButtonListener {

    public PaySureLineDialogSureButtonListener(Dialog dialog, CheckBox sureLineCheckBox) {
        super(dialog, sureLineCheckBox);
    }
}
