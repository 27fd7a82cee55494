/*
 * Validates and submits the merchant information form on the enterprise level-up screen, and lets
 * the user pick a province and a licence picture. onClick dispatches on the clicked view's id. The
 * province field opens a WheelViewDialog over provincesList with this object as its completion
 * listener, so selectComplete writes the chosen entry back into provinceTextView. The picture row
 * starts SelectPictureActivity for a result, and the submit button runs the field checks and, if
 * they all pass, calls HttpServer.updateCompanyAudit. The views and pictureData are held by
 * reference, so whatever they hold when the button is tapped is what gets checked and sent.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.data.PictureData;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 完善商家信息页面点击监听
 */
public class BusinessAuditClickListener implements View.OnClickListener, WheelViewDialog.OnSelectCompleteListener {
    private EnterpriseAccountLevelUPActivity activity;
    private EditText nameEditText, brandEditText, contactEditText, telEditText, addressEditText;
    private TextView typeTextView, provinceTextView;
    private ArrayList<String> provincesList;
    private Intent intent;
    private PictureData pictureData;
    /**
     * Business type code sent to the server; set just before submitting and kept between submits.
     */
    private int type;

    public BusinessAuditClickListener(EnterpriseAccountLevelUPActivity activity, EditText nameEditText,
                                      EditText brandEditText, TextView typeTextView, EditText contactEditText,
                                      EditText telEditText, EditText addressEditText, TextView provinceTextView,
                                      ArrayList<String> provincesList, PictureData pictureData) {
        this.activity = activity;
        this.nameEditText = nameEditText;
        this.brandEditText = brandEditText;
        this.typeTextView = typeTextView;
        this.contactEditText = contactEditText;
        this.telEditText = telEditText;
        this.addressEditText = addressEditText;
        this.provinceTextView = provinceTextView;
        this.provincesList = provincesList;
        this.pictureData = pictureData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_business_audit_province_textView:
                WheelViewDialog dialog = new WheelViewDialog(activity);
                dialog.setItems(provincesList);
                dialog.setOnSelectCompleteListener(this);
                dialog.show();
                break;
            case R.id.activity_enterprise_level_up_select_picture_relative:
                Intent pictureIntent = new Intent(activity, SelectPictureActivity.class);
                // Request code 1 identifies this picture pick when the result is delivered to the
                // activity's onActivityResult.
                activity.startActivityForResult(pictureIntent, 1);
                break;
            case R.id.activity_enterprise_level_up_re_upload_button:
                // Checks run top to bottom, and only the first failing one shows a toast, so the
                // request is sent only when every field passes. The type and province fields are
                // compared against their placeholder prompts, which mean nothing has been chosen
                // yet.
                if (nameEditText.getText().toString().equals("")) {
                    Toast.makeText(activity, "请输入企业全称", Toast.LENGTH_SHORT).show();
                } else if (brandEditText.getText().toString().equals("")) {
                    Toast.makeText(activity, "请输入经营品牌", Toast.LENGTH_SHORT).show();
                } else if (typeTextView.getText().toString().equals("请选择业务类型")) {
                    Toast.makeText(activity, "请输入业务类型", Toast.LENGTH_SHORT).show();
                } else if (contactEditText.getText().toString().equals("")) {
                    Toast.makeText(activity, "输入联系人", Toast.LENGTH_SHORT).show();
                } else if (telEditText.getText().toString().equals("")) {
                    Toast.makeText(activity, "请输入企业电话", Toast.LENGTH_SHORT).show();
                } else if (!ToolsUtils.isPhoneNO(telEditText.getText().toString())) {
                    Toast.makeText(activity, "请输入正确的企业电话", Toast.LENGTH_SHORT).show();
                } else if (provinceTextView.getText().toString().equals("请选择省份")) {
                    Toast.makeText(activity, "请选择省份", Toast.LENGTH_SHORT).show();
                } else if (addressEditText.getText().toString().equals("")) {
                    Toast.makeText(activity, "请企业地址", Toast.LENGTH_SHORT).show();
                } else if (pictureData.getPath() == null && activity.getState() == 30) {
                    Toast.makeText(activity, "请输入企业营业执照副本", Toast.LENGTH_SHORT).show();
                } else {
                    // Maps the shown business type label to its code, 70 to 76 in the order
                    // listed, so 咖啡 gives 72. If the label matches none of them, type keeps its
                    // previous value, which is 0 before the first match.
                    if (typeTextView.getText().equals("冰淇淋")) {
                        type = 70;
                    } else if (typeTextView.getText().equals("烘焙")) {
                        type = 71;
                    } else if (typeTextView.getText().equals("咖啡")) {
                        type = 72;
                    } else if (typeTextView.getText().equals("奶茶饮品")) {
                        type = 73;
                    } else if (typeTextView.getText().equals("西餐厅")) {
                        type = 74;
                    } else if (typeTextView.getText().equals("零食")) {
                        type = 75;
                    } else if (typeTextView.getText().equals("其他类型")) {
                        type = 76;
                    }
                    //完善商家信息
                    HttpServer.updateCompanyAudit(nameEditText.getText().toString(), brandEditText.getText().toString(),
                            telEditText.getText().toString(), addressEditText.getText().toString(),
                            provinceTextView.getText().toString(), contactEditText.getText().toString(), type,
                            pictureData.getPath(), activity);
                }
                break;
        }
    }

    @Override
    public void selectComplete(int position, String item) {
        // Called by the province WheelViewDialog with the selected entry; only the text is kept
        // and the position is ignored.
        provinceTextView.setText(item);
    }
}
