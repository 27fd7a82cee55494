/*
 * Shows the offline remittance details in a dialog when the pay screen's offline agreement box is
 * ticked. The dialog is built afresh on every tick from a layout and filled with the order id and
 * fixed payee, account and bank text. It is closed through its confirm button, whose listener also
 * receives the checkbox.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.PayActivity;
import com.bm.xf.data.PayData;

/**
 * 支付订单页面"我已了解线下支付"选择框: 选中时弹出汇款信息(订单号、收款方、账号、开户行)
 */
public class PaySureLineCheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    private PayActivity activity;

    private PayData payData;

    private CheckBox sureLineCheckBox;

    public PaySureLineCheckBoxListener(PayActivity activity, PayData payData, RadioGroup wayRadioGroup,
                                       CheckBox sureLineCheckBox, TextView aLiPayTextView,
                                       TextView weChatTextView, TextView cardTextView) {
        this.activity = activity;
        this.payData = payData;
        this.sureLineCheckBox = sureLineCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking the box shows the remittance details; unchecking does nothing.
        if (isChecked) {
            View view = LayoutInflater.from(activity).inflate(R.layout.fragment_recharge_money_line_pay_check_box_dialog, null);
            Dialog dialog = new Dialog(activity);
            // requestWindowFeature must come before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside taps cannot cancel the dialog, so the confirm button is the only
            // way to close it.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            // The rounded white drawable replaces the dialog window's default background; the
            // window is reached after the content is set.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rectangle_white);
            TextView orderTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_pay_dialog_order_title_textView);
            TextView nameTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_name_textView);
            TextView accountTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_number_textView);
            TextView bankTextView = (TextView) view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_order_bank_textView);
            // Only the order id changes from order to order; the payee, account and bank lines
            // below are constant text.
            orderTextView.setText("1、您的订单号为：" + payData.getOrderId() + ",线下汇款时请将订单号填写至电汇凭证【汇款用途】栏内");
            nameTextView.setText("示例科技有限公司");
            accountTextView.setText("6200 0000 0000 0000 0000 0");
            bankTextView.setText("交通银行股份有限公司上海市北工业区支行");
            // The confirm button's listener gets this dialog and the same checkbox, so closing the
            // dialog can also act on the box.
            view.findViewById(R.id.fragment_recharge_money_line_check_box_dialog_sure_button)
                    .setOnClickListener(new PaySureLineDialogSureButtonListener(dialog, sureLineCheckBox));
            dialog.show();
        }
    }
}
