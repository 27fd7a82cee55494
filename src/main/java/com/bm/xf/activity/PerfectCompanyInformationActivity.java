/*
 * Shows a profile form with avatar, name, phone, sex, birth date, position and email. It is
 * prefilled from the user returned by UserTools.getUser(). One click listener handles the date,
 * position, avatar and save views and receives the edit fields, the position list and the current
 * position code. A photo returned with request code 1 is shown in the avatar and its path is kept
 * for getFacePath.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.User;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.PerfectCompanyInformationClickListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

/**
 * 完善单位信息
 */
public class PerfectCompanyInformationActivity extends BaseActivity {

    private TextView positionTextView;
    private TextView bornDateTextView;
    private ImageView image;
    private EditText nameEditText;
    private EditText phoneEditText;
    private EditText emailEditText;
    private ArrayList<String> positionList;
    /**
     * The index is the duty code minus 22, so code 22 is 老板 and code 27 is 其他管理人员. Any other
     * nonzero code would throw ArrayIndexOutOfBoundsException in setData.
     */
    private String[] yourPosition = {"老板", "店长", "采购经理",
            "采购专员", "财务人员", "其他管理人员"};
    private RadioGroup sexRadioGroup;
    /**
     * Stays 0 unless the user has a duty. It is passed to the listener as an int copy, so the
     * listener sees the value from setListener time.
     */
    private int typePosition;
    private Button updateButton;
    private Button keepButton;
    /**
     * Null until an avatar photo comes back in onActivityResult.
     */
    private String facePath;

    public String getFacePath() {
        return facePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_perfect_company_information);
        init();
        setData();
        setListener();
    }

    private void init() {
        setTitle(getString(R.string.perfect_personal_information));
        positionList = new ArrayList<>();
        // Copies the array into a list in the same order, so a list index plus 22 gives the duty
        // code.
        for (int i = 0; i < yourPosition.length; i++) {
            positionList.add(yourPosition[i]);
        }
        image = (ImageView) findViewById(R.id.activity_perfect_company_information_image_imageView);
        bornDateTextView = (TextView) findViewById(R.id.activity_perfect_company_information_date_textView);
        positionTextView = (TextView) findViewById(R.id.activity_perfect_company_information_position_textView);
        nameEditText = (EditText) findViewById(R.id.activity_perfect_company_information_name_editText);
        phoneEditText = (EditText) findViewById(R.id.activity_perfect_company_information_phone_editText);
        emailEditText = (EditText) findViewById(R.id.activity_perfect_company_information_e_mail_editText);
        sexRadioGroup = (RadioGroup) findViewById(R.id.activity_perfect_company_information_radioGroup);
        updateButton = (Button) findViewById(R.id.activity_perfect_company_information_modify_avatar_button);
        keepButton = (Button) findViewById(R.id.activity_perfect_company_information_keep_button);
    }
    /**
     * 将用户信息填入控件
     */
    private void setData() {
        User user = UserTools.getUser();
        // With no user, every field keeps its layout default.
        if (user != null) {
            if (!TextUtils.isEmpty(user.getFace())) {
                XfHttpClient.getInstance().displayHeadImage(user.getFace(), image);
            }
            if (!TextUtils.isEmpty(user.getName())) {
                nameEditText.setText(user.getName());
            }
            if (!TextUtils.isEmpty(user.getPhoneNumber())) {
                phoneEditText.setText(user.getPhoneNumber());
            }
            if (!TextUtils.isEmpty(user.getSex())) {
                // Sex code "20" checks the boy button and "21" checks the girl button; any other
                // value leaves the group unchecked.
                if ("20".equals(user.getSex())) {
                    sexRadioGroup.check(R.id.activity_perfect_company_information_boy_radioButton);
                } else if ("21".equals(user.getSex())) {
                    sexRadioGroup.check(R.id.activity_perfect_company_information_girl_radioButton);
                }
            }
            // Long.MAX_VALUE means no birth date, so the date text is left unchanged.
            if (user.getBornDate() != Long.MAX_VALUE) {
                bornDateTextView.setText(ABTimeUtil.millisToStringDate(user.getBornDate(), "yyyy.MM.dd"));
            }
            if (user.getDuty() != 0) {
                typePosition = user.getDuty();
                // Example: duty 24 gives index 2, which is 采购经理.
                positionTextView.setText(yourPosition[typePosition - 22]);
            }
            if (!TextUtils.isEmpty(user.getEmail())) {
                emailEditText.setText(user.getEmail());
            }
        }
    }

    private void setListener() {
        // Created after setData so typePosition already holds the user's duty code.
        PerfectCompanyInformationClickListener clickListener = new PerfectCompanyInformationClickListener(
                this, nameEditText, phoneEditText, bornDateTextView,
                positionTextView, positionList, typePosition, emailEditText,
                sexRadioGroup);
        bornDateTextView.setOnClickListener(clickListener);
        positionTextView.setOnClickListener(clickListener);
        updateButton.setOnClickListener(clickListener);
        keepButton.setOnClickListener(clickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only request code 1 with RESULT_OK updates the avatar. The "photo_path" extra is
                // read once to decode the bitmap and again to store the path.
                if (resultCode == RESULT_OK && image.getResources() != null) {
                    Bitmap bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
                    facePath = data.getStringExtra("photo_path");
                    image.setImageBitmap(bitmap);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

}
