/*
 * Handles clicks on the invoice qualification screen, which has two sets of ids: audit ids for
 * info that did not pass, and info ids for completed info not yet approved. Picture buttons open
 * the picture picker, with request code 1 for the business licence and 2 for the taxpayer proof,
 * and the result goes back to the activity. Delete buttons clear the licence image. The two submit
 * buttons check the six text fields and the licence picture in order, show the first problem as a
 * toast, then post through HttpServer with the picture paths the activity holds.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.InvoiceAuditActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;

/***
 * 完美资质点击事件监听器
 */
public class InvoiceAuditListener implements View.OnClickListener {
    private InvoiceAuditActivity activity;
    private EditText editTextId;// 纳税人识别号
    private EditText editTextBank;// 开户银行信息
    private EditText editTextAccount;// 开户银行账号
    private EditText editTextAddressee;// 收件人
    private EditText editTextAddress;// 收件地址
    private EditText editTextPhone;// 电话
    private ImageView imageViewCompetence;// 营业执照副本图片
    private ImageView imageViewCompetenceDelete;// 营业执照副本删除按钮
    private ImageView imageViewRegister;// 一般纳税人证明图片
    private ImageView imageViewRegisterDelete;// 一般纳税人证明删除按钮
    private TextView textViewCompetence;// 上传营业执照副本文本
    private TextView textViewRegister;// 上传一般纳税人证明文本

    // 信息完成未通过认证
    private ImageView imageViewSucceedCompetenceDelete;// 营业执照副本删除按钮
    private ImageView imageViewSucceedRegisterDelete;// 一般纳税人证明删除按钮
    private TextView textViewSucceedCompetence;// 上传营业执照副本文本
    private TextView textViewSucceedRegister;// 上传一般纳税人证明文本

    /**
     * Only the text fields and the two preview images are passed in here; delete buttons and hint
     * texts are looked up on each click.
     */
    public InvoiceAuditListener(InvoiceAuditActivity activity, EditText editTextId,
                                EditText editTextBank, EditText editTextAccount, EditText editTextAddressee,
                                EditText editTextAddress, EditText editTextPhone,
                                ImageView imageViewCompetence, ImageView imageViewRegister) {
        this.activity = activity;
        this.editTextId = editTextId;
        this.editTextBank = editTextBank;
        this.editTextAccount = editTextAccount;
        this.editTextAddressee = editTextAddressee;
        this.editTextAddress = editTextAddress;
        this.editTextPhone = editTextPhone;
        this.imageViewCompetence = imageViewCompetence;
        this.imageViewRegister = imageViewRegister;
    }

    @Override
    public void onClick(View v) {
        // 未通过认证
        imageViewCompetenceDelete = (ImageView) activity
                .findViewById(R.id.invoice_audit_competence_delete);
        imageViewRegisterDelete = (ImageView) activity
                .findViewById(R.id.invoice_audit_register_delete);
        textViewCompetence = (TextView) activity
                .findViewById(R.id.invoice_audit_text_competence);
        textViewRegister = (TextView) activity
                .findViewById(R.id.invoice_audit_text_register);
        // 信息完成未通过认证
        imageViewSucceedCompetenceDelete = (ImageView) activity
                .findViewById(R.id.invoice_info_competence_delete);
        imageViewSucceedRegisterDelete = (ImageView) activity
                .findViewById(R.id.invoice_info_register_delete);
        textViewSucceedCompetence = (TextView) activity
                .findViewById(R.id.invoice_info_text_competence);
        textViewSucceedRegister = (TextView) activity
                .findViewById(R.id.invoice_info_text_register);
        // Each case below uses only the views that belong to the layout of the clicked id.
        switch (v.getId()) {
            case R.id.invoice_info_competence:
                // 营业执照副本图片
                Intent intentInfo1 = new Intent(activity, SelectPictureActivity.class);
                // Request code 1 lets the activity tell which slot the picker result belongs to.
                // The upload hint is hidden at once, before any picture has been chosen.
                activity.startActivityForResult(intentInfo1, 1);
                textViewSucceedCompetence.setVisibility(View.INVISIBLE);
                break;
            case R.id.invoice_info_register:
                // Request code 2 marks the taxpayer-proof picture.
                activity.startActivityForResult(new Intent(activity, SelectPictureActivity.class), 2);
                textViewSucceedRegister.setVisibility(View.INVISIBLE);
                break;
            case R.id.invoice_audit_competence_delete:// 删除营业执照副本图片按钮
                // Clearing the drawable and showing the upload hint again returns the licence slot
                // to its empty look, and the submit check finds no picture.
                imageViewCompetence.setImageDrawable(null);
                textViewCompetence.setVisibility(View.VISIBLE);
                imageViewCompetenceDelete.setVisibility(View.GONE);
                break;
            // The info-layout delete clears the same licence image view as the audit-layout
            // delete, but swaps its own hint and delete button.
            case R.id.invoice_info_competence_delete:// 删除营业执照副本图片按钮
                imageViewCompetence.setImageDrawable(null);
                textViewSucceedCompetence.setVisibility(View.VISIBLE);
                imageViewSucceedCompetenceDelete.setVisibility(View.GONE);
                break;
            case R.id.invoice_audit_button:// 提交按钮
                // Checks run top to bottom and stop at the first failure, so only one toast
                // appears. For example, an empty bank field plus a bad phone shows only the bank
                // message. A field holding only spaces is not equal to "" and passes.
                if (editTextId.getText().toString().equals("")) {
                    Tools.showToast("纳税人识别号不能为空");
                    return;
                }
                if (editTextBank.getText().toString().equals("")) {
                    Tools.showToast("开户银行信息不能为空");
                    return;
                }
                if (editTextAccount.getText().toString().equals("")) {
                    Tools.showToast("账号不能为空");
                    return;
                }
                if (editTextAddressee.getText().toString().equals("")) {
                    Tools.showToast("发票收件人不能为空");
                    return;
                }
                if (editTextAddress.getText().toString().equals("")) {
                    Tools.showToast("收件地址不能为空");
                    return;
                }
                if (editTextPhone.getText().toString().equals("")) {
                    Tools.showToast("电话不能为空");
                    return;
                }
                // The format is checked only after the empty check, so an empty phone gets the
                // empty message rather than the format one.
                if (!ToolsUtils.isPhoneNO(editTextPhone.getText().toString())) {
                    Tools.showToast("电话格式不正确");
                    return;
                }
                // Only the licence image is required here; the taxpayer-proof image is not checked
                // before sending.
                if (imageViewCompetence.getDrawable() == null) {
                    Tools.showToast("图片不能为空");
                    return;
                }
                // Sends the text fields plus the two picture paths held by the activity. The
                // image view is used only for the presence check above.
                HttpServer.updatePostInfo(activity,
                        editTextId.getText().toString(), editTextBank.getText()
                                .toString(), editTextAccount.getText()
                                .toString(), editTextAddressee.getText()
                                .toString(), editTextAddress.getText()
                                .toString(), editTextPhone.getText()
                                .toString(), activity
                                .getPictureCompetencePath(), activity.getPictureRegisterPath());
                break;
            // Runs the same text checks as the audit submit; only the picture rule and the request
            // sent differ.
            case R.id.invoice_info_button:// 完成提交注册
                if (editTextId.getText().toString().equals("")) {
                    Tools.showToast("纳税人识别号不能为空");
                    return;
                }
                if (editTextBank.getText().toString().equals("")) {
                    Tools.showToast("开户银行信息不能为空");
                    return;
                }
                if (editTextAccount.getText().toString().equals("")) {
                    Tools.showToast("账号不能为空");
                    return;
                }
                if (editTextAddressee.getText().toString().equals("")) {
                    Tools.showToast("发票收件人不能为空");
                    return;
                }
                if (editTextAddress.getText().toString().equals("")) {
                    Tools.showToast("收件地址不能为空");
                    return;
                }
                if (editTextPhone.getText().toString().equals("")) {
                    Tools.showToast("电话不能为空");
                    return;
                }
                if (!ToolsUtils.isPhoneNO(editTextPhone.getText().toString())) {
                    Tools.showToast("电话格式不正确");
                    return;
                }
                // A missing licence image blocks submission only when getIsOne() returns 0. For
                // example, an isOne of 1 with no image still submits.
                if ((imageViewCompetence.getDrawable() == null)
                        && (activity.getIsOne() == 0)) {// 没有图片且IsOne为0时不允许提交
                    Tools.showToast("图片不能为空");
                    return;
                }
                // Takes the same arguments as updatePostInfo: the six text values, then the
                // licence and taxpayer-proof paths from the activity.
                HttpServer.perfectPostInfo(activity,
                        editTextId.getText().toString(), editTextBank.getText()
                                .toString(), editTextAccount.getText()
                                .toString(), editTextAddressee.getText()
                                .toString(), editTextAddress.getText()
                                .toString(), editTextPhone.getText()
                                .toString(), activity
                                .getPictureCompetencePath(), activity.getPictureRegisterPath());
                break;
            default:
                break;
        }
    }
}
