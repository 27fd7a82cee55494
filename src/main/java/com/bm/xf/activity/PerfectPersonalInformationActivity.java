/*
 * Shows a form for completing the user's profile and fills it from the stored user. onCreate binds
 * the views, attaches one shared click listener, and only then copies the stored name, phone, sex,
 * birth date, email and avatar into the form. The listener receives the form fields and this
 * activity, and handles the date field and both buttons. When a photo result comes back under
 * request code 1, the activity shows the picked picture and remembers its path in facePath, which
 * callers read through getFacePath.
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
import com.bm.xf.listener.PerfectPersonalInformationClickListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

/**
 * @Description: 完善个人信息页面
 */
public class PerfectPersonalInformationActivity extends BaseActivity {
    // 日期控件
    private TextView bornDateTextView;

    // 昵称控件
    private EditText nameEditText;

    // 电话控件
    private EditText phoneEditText;

    // 邮箱控件
    private EditText emailEditText;

    // 头像控件
    private ImageView image;

    // 选择控件
    private RadioGroup sexRadioGroup;

    // 修改按钮
    private Button updateButton;

    // 保存按钮
    private Button keepButton;

    // 照片地址
    private String facePath;

    /**
     * Returns the path from the last accepted photo result, or null until a photo has been picked
     * on this screen.
     */
    public String getFacePath() {
        return facePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_personal_information);
        // Views must be bound before the listener is built, because setListener passes these view
        // references into its constructor.
        init();
        setListener();
        setData();

    }

    /**
     * 初始化方法
     */
    private void init() {
        setTitle(getString(R.string.perfect_personal_information));
        image = (ImageView) findViewById(R.id.activity_perfect_personal_information_image_imageView);
        bornDateTextView = (TextView) findViewById(R.id.activity_perfect_personal_information_date_textView);
        nameEditText = (EditText) findViewById(R.id.activity_perfect_personal_information_name_editText);
        phoneEditText = (EditText) findViewById(R.id.activity_perfect_personal_information_phone_editText);
        emailEditText = (EditText) findViewById(R.id.activity_perfect_personal_information_e_mail_editText);
        sexRadioGroup = (RadioGroup) findViewById(R.id.activity_perfect_personal_information_radioGroup);
        updateButton = (Button) findViewById(R.id.activity_perfect_personal_information_modify_avatar_button);
        keepButton = (Button) findViewById(R.id.activity_perfect_personal_information_keep_button);

    }

    /**
     * 为控件，进行数据的初始化处理
     */
    private void setData() {
        // With no stored user the form stays empty; each field below is also filled only when its
        // value is non-empty.
        User user = UserTools.getUser();
        if (user != null) {
            // 初始化出图像
            if (!TextUtils.isEmpty(user.getFace())) {
                XfHttpClient.getInstance().displayHeadImage(user.getFace(), image);
            }

            // 初始化出用户名
            if (!TextUtils.isEmpty(user.getName())) {
                nameEditText.setText(user.getName());
            }

            // 初始化出电话号码
            if (!TextUtils.isEmpty(user.getPhoneNumber())) {
                phoneEditText.setText(user.getPhoneNumber());
            }

            // 初始化出性别
            if (!TextUtils.isEmpty(user.getSex())) {
                // Sex is stored as a code: "20" checks the boy button and "21" checks the girl
                // button. Any other value leaves the group unchecked.
                if ("20".equals(user.getSex())) {// 男性
                    sexRadioGroup.check(R.id.activity_perfect_personal_information_boy_radioButton);
                } else if ("21".equals(user.getSex())) {// 女性
                    sexRadioGroup.check(R.id.activity_perfect_personal_information_girl_radioButton);
                }
            }

            // 初始化出生日
            if (user.getBornDate() != Long.MAX_VALUE) {
                // Long.MAX_VALUE marks an unset birth date; any other value is shown as
                // milliseconds formatted like 2000.01.31.
                bornDateTextView.setText(ABTimeUtil.millisToStringDate(user.getBornDate(), "yyyy.MM.dd"));
            }

            // 初始化邮件
            if (!TextUtils.isEmpty(user.getEmail())) {
                emailEditText.setText(user.getEmail());
            }
        }
    }


    /**
     * 设置监听
     */
    private void setListener() {
        // 创建监听者
        PerfectPersonalInformationClickListener clickListener = new PerfectPersonalInformationClickListener(this,
                nameEditText, phoneEditText, bornDateTextView, emailEditText, sexRadioGroup);

        // One listener instance serves the date field and both buttons, so it must tell the clicks
        // apart by the view it receives.
        bornDateTextView.setOnClickListener(clickListener);
        updateButton.setOnClickListener(clickListener);
        keepButton.setOnClickListener(clickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 对用户头像进行处理
        switch (requestCode) {
            // Request code 1 carries a picked photo whose file path is in the "photo_path" extra;
            // other codes go to the base class.
            case 1:
                if (resultCode == RESULT_OK && image.getResources() != null) {
                    Bitmap bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
                    // The path is kept so the rest of the screen can read it through getFacePath
                    // after the preview is shown.
                    facePath = data.getStringExtra("photo_path");
                    image.setImageBitmap(bitmap);// 刷新视图
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }
}
