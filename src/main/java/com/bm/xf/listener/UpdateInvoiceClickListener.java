/*
 * Handles every click on the invoice-update screen. Tapping a photo slot starts
 * SelectPictureActivity for a result and hides that slot's hint. Tapping a slot's delete icon
 * clears the photo and restores the hint. The submit button runs the field checks in order. The
 * photo, hint and delete views are looked up from the activity again on each click.
 * UpdateInvoiceLongClickListener is the one that shows the delete icons.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.activity.UpdateInvoiceActivity;
import com.bm.xf.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改发票信息页面点击事件
 */

public class UpdateInvoiceClickListener implements View.OnClickListener {

    private UpdateInvoiceActivity activity;
    private EditText editTextId, editTextBank, editTextAccount, editTextAddressee, editTextAddress, editTextPhone;
    /**
     * These are assigned in onClick, not in the constructor, so they stay null until the first
     * click.
     */
    private ImageView imageViewCompetence, imageViewRegister, imageViewCompetenceDelete, imageViewRegisterDelete;
    private TextView textViewCompetence, textViewRegister;


    public UpdateInvoiceClickListener(UpdateInvoiceActivity activity, EditText editTextId, EditText editTextBank,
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
        //获得资质证件和开票信息拍照照片的TextView
        textViewCompetence = (TextView) activity.findViewById(R.id.update_invoice_competence);
        textViewRegister = (TextView) activity.findViewById(R.id.update_invoice_register);
        //获得资质证件和开票信息拍照照片的ImageView
        imageViewCompetence = (ImageView) activity.findViewById(R.id.update_invoice_image_competence);
        imageViewRegister = (ImageView) activity.findViewById(R.id.update_invoice_image_register);
        //获得资质证件和开票信息拍照照片下方的删除按钮
        imageViewCompetenceDelete = (ImageView) activity.findViewById(R.id.update_invoice_competence_delete);
        imageViewRegisterDelete = (ImageView) activity.findViewById(R.id.update_invoice_register_delete);
        //验证手机号格式
        Pattern pattern = Pattern.compile("^[1][34578][0-9]{9}$");
        Matcher matcher = pattern.matcher(editTextPhone.getText().toString());
        switch (v.getId()) {
            case R.id.update_invoice_image_competence:
                Intent competenceIntent = new Intent(activity, SelectPictureActivity.class);
                // Request code 1 marks the qualification-photo pick and 2 the register-photo pick,
                // so the activity's result callback can tell which slot to fill. The hint is
                // hidden at once, before any picture comes back.
                activity.startActivityForResult(competenceIntent, 1);
                textViewCompetence.setVisibility(View.GONE);
                break;
            case R.id.update_invoice_competence_delete:
                // Clearing the drawable leaves getDrawable() null, and the submit check treats that
                // as no picture.
                imageViewCompetence.setImageDrawable(null);
                textViewCompetence.setVisibility(View.VISIBLE);
                imageViewCompetenceDelete.setVisibility(View.GONE);
                break;
            case R.id.update_invoice_image_register:
                Intent registerIntent = new Intent(activity, SelectPictureActivity.class);
                activity.startActivityForResult(registerIntent, 2);
                textViewRegister.setVisibility(View.GONE);
                break;
            case R.id.update_invoice_register_delete:
                imageViewRegister.setImageBitmap(null);
                textViewRegister.setVisibility(View.VISIBLE);
                imageViewRegisterDelete.setVisibility(View.GONE);
                break;
            case R.id.update_invoice_button:
                // Checks run in a fixed order, and each failure breaks out of the switch, so only
                // the first problem is reported. Values are compared with "" without trimming, so
                // a field holding only spaces passes.
                if (editTextId.getText().toString().equals("")){
                    Tools.showToast("纳税人识别号不能为空");
                    break;
                }
                if (editTextBank.getText().toString().equals("")){
                    Tools.showToast("开户银行信息不能为空");
                    break;
                }
                if (editTextAccount.getText().toString().equals("")){
                    Tools.showToast("账号不能为空");
                    break;
                }
                if (editTextAddressee.getText().toString().equals("")){
                    Tools.showToast("发票收件人不能为空");
                    break;
                }
                if (editTextAddress.getText().toString().equals("")){
                    Tools.showToast("收件地址不能为空");
                    break;
                }
                if (editTextPhone.getText().toString().equals("")){
                    Tools.showToast("电话不能为空");
                    break;
                }
                // Reached only when the phone field is non-empty, so an empty field gets the
                // empty-phone message rather than the format one.
                if (!matcher.matches()){
                    Tools.showToast("电话格式不正确");
                    break;
                }
                // Only the qualification photo is required here. An empty register slot does not
                // block the success toast.
                if (imageViewCompetence.getDrawable() == null){
                    Tools.showToast("图片不能为空");
                    break;
                }
                // Success shows a toast only; this listener sends no request.
                Toast.makeText(activity, "提交成功，等待审核", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
