/*
 * Handles the complete-invoice-information screen. Each of the two image slots opens a picture
 * picker with its own request code, and each delete button clears its image and hides itself. The
 * submit button checks the text fields and the competence image in order before posting. The
 * picked image paths are kept by the activity and read from it only at submit time, together with
 * the six text fields.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.PerfectInvoiceActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;


/**
 * 完善开票信息页面: 选择、删除两张证照图片, 检查后提交开票信息和两张证照图片
 */
public class PerfectInvoiceClickListener implements View.OnClickListener {

    private PerfectInvoiceActivity activity;
    private EditText editTextId, editTextBank, editTextAccount, editTextAddressee, editTextAddress, editTextPhone;

    public PerfectInvoiceClickListener(PerfectInvoiceActivity activity, EditText editTextId, EditText editTextBank,
                                       EditText editTextAccount, EditText editTextAddressee, EditText editTextAddress,
                                       EditText editTextPhone) {
        this.activity = activity;
        this.editTextId = editTextId;
        this.editTextBank = editTextBank;
        this.editTextAccount = editTextAccount;
        this.editTextAddressee = editTextAddressee;
        this.editTextAddress = editTextAddress;
        this.editTextPhone = editTextPhone;
    }

    @Override
    public void onClick(View v) {
        // Both image views are looked up on every click, whichever view was tapped, so the delete
        // and submit cases can read or clear them.
        ImageView imageViewCompetence = (ImageView) activity.findViewById(R.id.perfect_invoice_competence_image);
        ImageView imageViewRegister = (ImageView) activity.findViewById(R.id.perfect_invoice_register_image);
        switch (v.getId()) {
            // Request codes 1 and 2 match the activity's onActivityResult.
            case R.id.perfect_invoice_competence_image:
                activity.startActivityForResult(new Intent(activity, SelectPictureActivity.class), 1);
                break;
            case R.id.perfect_invoice_register_image:
                activity.startActivityForResult(new Intent(activity, SelectPictureActivity.class), 2);
                break;
            case R.id.perfect_invoice_competence_delete:
                imageViewCompetence.setImageDrawable(null);
                // v is the delete button itself, so it hides itself after clearing the competence
                // image.
                v.setVisibility(View.GONE);
                break;
            case R.id.perfect_invoice_register_delete:
                // This leaves the register view with no image.
                imageViewRegister.setImageBitmap(null);
                v.setVisibility(View.GONE);
                break;
            case R.id.perfect_invoice_button:
                // Only the first missing or wrong field is reported.
                if (editTextId.getText().toString().equals("")) {
                    Tools.showToast("纳税人识别号不能为空");
                } else if (editTextBank.getText().toString().equals("")) {
                    Tools.showToast("开户银行信息不能为空");
                } else if (editTextAccount.getText().toString().equals("")) {
                    Tools.showToast("账号不能为空");
                } else if (editTextAddressee.getText().toString().equals("")) {
                    Tools.showToast("发票收件人不能为空");
                } else if (editTextAddress.getText().toString().equals("")) {
                    Tools.showToast("收件地址不能为空");
                } else if (editTextPhone.getText().toString().equals("")) {
                    Tools.showToast("电话不能为空");
                } else if (!ToolsUtils.isPhoneNO(editTextPhone.getText().toString())) {
                    Tools.showToast("电话格式不正确");
                } else if (imageViewCompetence.getDrawable() == null) {
                    Tools.showToast("图片不能为空");
                } else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交开票信息, 与InvoiceAuditActivity的完善开票信息相同的接口
     */
    private void submit() {
        // Field values are read again at send time, and the two image paths come from the
        // activity, competence path first and register path second.
        HttpServer.perfectPostInfo(activity, editTextId.getText().toString(), editTextBank.getText().toString(),
                editTextAccount.getText().toString(), editTextAddressee.getText().toString(),
                editTextAddress.getText().toString(), editTextPhone.getText().toString(),
                activity.getImageViewCompetencePath(), activity.getImageViewRegisterPath());
    }
}
