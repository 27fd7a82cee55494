/*
 * Handles the invoice screen's confirm button. It fills in the invoice title from the source that
 * matches the chosen type, then returns the shared OrderInvoiceData to the caller as the "invoice"
 * extra with RESULT_OK and closes the screen. For type 1, a blank title stops the return and shows
 * a toast. For type 2, the title becomes the linkman of the activity's audit user when there is
 * one. Any other type is returned with its title unchanged.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.InvoiceActivity;
import com.bm.xf.data.OrderInvoiceData;

public class InvoiceClickListener implements View.OnClickListener {
    private EditText contentEditText;
    private InvoiceActivity invoiceActivity;
    private CheckBox generalCheckBox,addCheckBox;
    private Button sureButton;
    private OrderInvoiceData invoiceData;

    public InvoiceClickListener(EditText contentEditText, InvoiceActivity invoiceActivity, CheckBox generalCheckBox, CheckBox addCheckBox, Button sureButton, OrderInvoiceData invoiceData) {
        this.contentEditText = contentEditText;
        this.invoiceActivity = invoiceActivity;
        this.generalCheckBox = generalCheckBox;
        this.addCheckBox = addCheckBox;
        this.sureButton = sureButton;
        this.invoiceData = invoiceData;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        switch (id){
            case R.id.activity_invoice_sure_button://确定按钮
                if (invoiceData.getType() == 2) {
                    //增票或者增专票的时候，抬头设置直接为审核人
                    if(invoiceActivity.getInvoiceAuditUserBean() != null){
                        // When no audit user is loaded, the title keeps whatever value it already
                        // had.
                        invoiceData.setTitle(invoiceActivity.getInvoiceAuditUserBean().getLinkman());
                    }
                }else if(invoiceData.getType()==1){

                    // trim() makes a title of only spaces count as empty, but the untrimmed text
                    // is what gets stored, so "  A  " is saved with its spaces.
                    if(TextUtils.isEmpty(contentEditText.getText().toString().trim())){
                        Toast.makeText(invoiceActivity,"请填写发票抬头",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    invoiceData.setTitle(contentEditText.getText().toString());
                }
                // putExtra with this object relies on OrderInvoiceData being Serializable or
                // Parcelable.
                intent.putExtra("invoice",invoiceData);
                invoiceActivity.setResult(Activity.RESULT_OK, intent);
                invoiceActivity.finish();
                break;
        }
    }
}
