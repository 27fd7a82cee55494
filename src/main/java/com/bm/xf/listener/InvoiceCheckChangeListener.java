/*
 * Keeps the invoice type and the detail flag in the shared OrderInvoiceData in step with three
 * checkboxes on the invoice screen. The general and add boxes act as a pair: checking one unchecks
 * the other, and because setChecked calls back into this same listener, each uncheck runs the
 * reset branch below before the checked branch finishes. Checking the add box hands control to the
 * activity, which either shows a dialog or starts a network request depending on the user type.
 * The goods detail box only toggles the detailed flag.
 */
package com.bm.xf.listener;

import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.InvoiceActivity;
import com.bm.xf.data.OrderInvoiceData;
import com.bm.xf.utils.UserTools;

public class InvoiceCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    private RelativeLayout ticketTitleLayout,addTicketLayout;
    private CheckBox generalCheckBox,addCheckBox;
    private InvoiceActivity invoiceActivity;
    private EditText contentEditText;
    private View view;
    //-4，弹窗
    private Window addWindow;
    private OrderInvoiceData invoiceData;
    //-5，弹窗内控件
    private Button nowButton,buttonNow,laterButton,buttonExcel;
    private TextView textViewInter;

    public InvoiceCheckChangeListener(RelativeLayout ticketTitleLayout, RelativeLayout addTicketLayout, CheckBox generalCheckBox, CheckBox addCheckBox, InvoiceActivity invoiceActivity, EditText contentEditText, OrderInvoiceData invoiceData) {
        this.ticketTitleLayout = ticketTitleLayout;
        this.addTicketLayout = addTicketLayout;
        this.generalCheckBox = generalCheckBox;
        this.addCheckBox = addCheckBox;
        this.invoiceActivity = invoiceActivity;
        this.contentEditText = contentEditText;
        this.invoiceData = invoiceData;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.activity_invoice_general_checkBox:
                    // The order matters here. If the add box was checked, unchecking it re-enters
                    // this method and sets the type to 0, and setType(1) then overwrites that,
                    // leaving the type at 1.
                    addCheckBox.setChecked(false);
                    invoiceData.setType(1);
                    ticketTitleLayout.setVisibility(View.VISIBLE);
                    addTicketLayout.setVisibility(View.GONE);
                    break;
                case R.id.activity_invoice_add_checkBox:
                    //判断用户是增票还是增专票
                    generalCheckBox.setChecked(false);
                    // For user type 1 the add box cannot stay checked. Unchecking it sets the type
                    // to 0, and the dialog is shown. Re-checking general then re-enters the
                    // general branch, which sets the type to 1 and shows the title layout, but the
                    // title text cleared above stays empty.
                    if(UserTools.getUserType()==1){
                        addCheckBox.setChecked(false);
                        invoiceActivity.addTicketDialog();
                        generalCheckBox.setChecked(true);
                    }else{
                        // No type is set here, so until the activity changes it the type stays at
                        // the 0 left by the uncheck cascade.
                        invoiceActivity.netWork();
                    }
                    break;
                case R.id.activity_invoice_goods_detail_checkBox://显示商品明细
                    invoiceData.setDetailed(true);
                    break;
            }
        } else {
            switch (buttonView.getId()) {
                case R.id.activity_invoice_general_checkBox:
                    // Unchecking general clears both the text field and the stored title, so a
                    // title typed before switching is lost.
                    contentEditText.setText("");
                    invoiceData.setTitle("");
                    invoiceData.setType(0);
                    break;
                case R.id.activity_invoice_add_checkBox:
                    invoiceData.setType(0);
                    break;
                case R.id.activity_invoice_goods_detail_checkBox://不显示商品明细
                    invoiceData.setDetailed(false);
                    break;
            }
        }
    }
}
