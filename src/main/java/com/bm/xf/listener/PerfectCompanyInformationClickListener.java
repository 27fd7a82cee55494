/*
 * Drives the complete-company-information form. One click handler dispatches on view id to pick an
 * avatar, pick a birth date, pick a position from a wheel dialog, or save. This object is also the
 * wheel dialog's completion listener, so a chosen position updates both the text and the stored
 * position code. Saving checks the fields in order, then posts the name, sex code, birthday in
 * milliseconds, position code, email and the activity's avatar path.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.PerfectCompanyInformationActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.dialog.CheckDateDialog;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 完善单位信息页面: 修改头像、出生日期、职位选择和保存
 */
public class PerfectCompanyInformationClickListener implements View.OnClickListener, WheelViewDialog.OnSelectCompleteListener {

    private PerfectCompanyInformationActivity activity;
    private EditText nameEditText;
    private EditText phoneEditText;
    private TextView bornDateTextView;
    private TextView positionTextView;
    private ArrayList<String> positionList;
    /**
     * 职位代码: 22至27, 对应positionList的下标加22; 0为未选择
     */
    private int typePosition;
    private EditText emailEditText;
    private RadioGroup sexRadioGroup;

    public PerfectCompanyInformationClickListener(PerfectCompanyInformationActivity activity, EditText nameEditText,
                                                  EditText phoneEditText, TextView bornDateTextView,
                                                  TextView positionTextView, ArrayList<String> positionList,
                                                  int typePosition, EditText emailEditText, RadioGroup sexRadioGroup) {
        this.activity = activity;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.bornDateTextView = bornDateTextView;
        this.positionTextView = positionTextView;
        this.positionList = positionList;
        // The starting code is only a copy; later picks change this field, not the caller's
        // variable.
        this.typePosition = typePosition;
        this.emailEditText = emailEditText;
        this.sexRadioGroup = sexRadioGroup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 修改头像, 请求码1与页面的onActivityResult一致
            case R.id.activity_perfect_company_information_modify_avatar_button:
                // The crop extra is passed as true to the picture screen; the picked image comes
                // back through the activity's onActivityResult, not through this listener.
                Intent intent = new Intent(activity, SelectPictureActivity.class);
                intent.putExtra("crop", true);
                activity.startActivityForResult(intent, 1);
                break;
            // 出生年月日
            case R.id.activity_perfect_company_information_date_textView:
                // The dialog is given the date text view, whose text keepInfo and saveInfo later
                // read back in yyyy.MM.dd form.
                CheckDateDialog checkDateDialog = new CheckDateDialog(activity, bornDateTextView);
                checkDateDialog.SelectTime();
                break;
            // 职位
            case R.id.activity_perfect_company_information_position_textView:
                WheelViewDialog dialog = new WheelViewDialog(activity);
                dialog.setItems(positionList);
                // Registering this object routes the picked row back into selectComplete.
                dialog.setOnSelectCompleteListener(this);
                dialog.show();
                break;
            // 保存信息
            case R.id.activity_perfect_company_information_keep_button:
                keepInfo();
                break;
        }
    }

    @Override
    public void selectComplete(int position, String item) {
        positionTextView.setText(item);
        // For example, picking the fourth row, position 3, stores code 25.
        typePosition = position + 22;
    }

    /**
     * 依次检查: 必填项、手机号格式、性别, 第一项不通过即提示并返回; 职位和邮箱可不填
     */
    private void keepInfo() {
        // A date that was never chosen still shows its placeholder text, which counts as missing,
        // just like an empty name or phone.
        if (nameEditText.getText().toString().equals("") ||
                phoneEditText.getText().toString().equals("") ||
                bornDateTextView.getText().toString().equals("请选择")) {
            Tools.showToast("您有消息未填写", Gravity.CENTER, 0, 250);
        } else if (!ToolsUtils.isMobileNO(phoneEditText.getText().toString())) {
            Tools.showToast("请输入正确的手机号", Gravity.CENTER, 0, 250);
        } else if (sexRadioGroup.getCheckedRadioButtonId() == -1) {
            Tools.showToast("请选择性别", Gravity.CENTER, 0, 250);
        } else {
            saveInfo();
        }
    }

    private void saveInfo() {
        String name = nameEditText.getText().toString();
        // 男"20", 女"21"
        String sex = null;
        switch (sexRadioGroup.getCheckedRadioButtonId()) {
            case R.id.activity_perfect_company_information_boy_radioButton:
                sex = "20";
                break;
            case R.id.activity_perfect_company_information_girl_radioButton:
                sex = "21";
                break;
        }
        // The text must match yyyy.MM.dd, for example 1990.05.12; any other text yields the value
        // checked below.
        long birthday = ABTimeUtil.string2Millis(bornDateTextView.getText().toString(), "yyyy.MM.dd");
        String email = emailEditText.getText().toString();
        // string2Millis gives Long.MAX_VALUE for a text that is not a date.
        if (birthday >= Long.MAX_VALUE) {
            Tools.showToast("请选择生日");
        } else {
            // typePosition is 0 when no position was picked, and the email may be empty; neither
            // blocks the request.
            HttpServer.perfectCompanyInformation(activity, name, sex, birthday, typePosition, email,
                    activity.getFacePath());
        }
    }
}
