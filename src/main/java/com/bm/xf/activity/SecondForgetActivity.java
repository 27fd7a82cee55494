/*
 * Runs the screen for resetting a forgotten password or, when the "type" extra is REVISE_PASSWORD,
 * changing the login password. onCreate picks the title and hint from that type and takes the
 * phone number from the intent, or from the logged-in user when the intent has none. It shows the
 * number masked and wires both buttons to SecondForgetListener. The public methods send the two
 * kinds of code request and show the success dialog that logs the user out.
 */
package com.bm.xf.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PhoneNumberData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.listener.SecondForgetListener;
import com.bm.xf.other.MyCount;
import com.bm.xf.utils.UserTools;

public class SecondForgetActivity extends BaseActivity {

    private EditText securityEditText;
    private EditText firstPasswordEditText;
    private EditText secondPasswordEditText;
    private TextView phoneNumberTextView;

    private PhoneNumberData phoneNumberData;

    private Button securityButton;
    private Button sureButton;

    private MyCount myCount;
    private String phoneNumber;
    /**
     * Defaults to 0; any value other than REVISE_PASSWORD gives the forgot-password title.
     */
    private int type;

    private static final int REVISE_PASSWORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_forget);
        // Passing the field as the default keeps 0 when the intent has no "type" extra.
        type = getIntent().getIntExtra("type", type);
        init();
        if (type == REVISE_PASSWORD) {
            setTitle("修改登录密码");
            firstPasswordEditText.setHint("请输入新密码 6-16 位数字、字母组合");
        } else {
            setTitle(getString(R.string.activity_forget_password_forget_password));
        }

        phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (phoneNumber == null) {
            // Used as a fallback when the intent has no number; this needs a logged-in user.
            phoneNumber = UserTools.getUser().getPhoneNumber();
        }
        phoneNumberData.setPhoneNumber(phoneNumber);
        phoneNumberTextView.setText(exchange(phoneNumber));
        // Runs last because each listener is built with the phoneNumber string already resolved
        // above.
        setListener();
    }

    private void init() {
        phoneNumberData = new PhoneNumberData();

        securityEditText = (EditText) findViewById(R.id.activity_second_forget_security_editText);

        firstPasswordEditText = (EditText) findViewById(R.id.activity_second_forget_password_editText);

        secondPasswordEditText = (EditText) findViewById(R.id.activity_second_forget_second_password_editText);

        phoneNumberTextView = (TextView) findViewById(R.id.activity_second_forget_user_phoneNumber);

        securityButton = (Button) findViewById(R.id.activity_second_forget_security_button);

        sureButton = (Button) findViewById(R.id.activity_second_forget_sure_button);
    }

    private void setListener() {
        // Each button gets its own listener instance, built from the same fields, the same views
        // and the same phone number.
        securityButton.setOnClickListener
                (new SecondForgetListener(this, securityEditText, firstPasswordEditText, secondPasswordEditText, securityButton, phoneNumber));

        sureButton.setOnClickListener
                (new SecondForgetListener(this, securityEditText, firstPasswordEditText, secondPasswordEditText, securityButton, phoneNumber));
    }

    /**
     * Replaces characters 3 to 7 with five asterisks, so "12345678901" becomes "123*****901". The
     * input must be non-null and at least 3 characters long, and a shorter tail is swallowed, so
     * "12345" becomes "123*****".
     */
    private String exchange(String data) {
        StringBuffer phoneNumber = new StringBuffer(data);
        phoneNumber.replace(3, 8, "*****");
        return phoneNumber.toString();
    }

    //网络请求(未登录)
    public void failLoginHttp() {
        // Sends the phone number with the REVISE_PASSWORD code whichever type the screen was
        // opened with.
        HttpServer.forgetPasswordCodeNetWork(this, phoneNumber, REVISE_PASSWORD);
    }

    //网络请求(已登录)
    public void successLoginHttp() {
        HttpServer.successLoginForgetPasswordCodeNet(this);
    }

    //dialog
    public void Dialog() {
        View subView = LayoutInflater.from(this).inflate(R.layout.goods_list_dialog, null);

        final Dialog dialog = new AlertDialog.Builder(this).create();
        // Cannot be cancelled, so the only way out is the button, which also logs the user out.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the dialog to 85% of the screen width and 20% of its height, with a 0.45 dim
        // behind it.
        lp.width = (int) (display.getWidth() * 0.85); // 宽度
        lp.height = (int) (display.getHeight() * 0.2); // 高度
        lp.dimAmount = (float) 0.45;
        window.setAttributes(lp);
        // The content is set after show(), once the dialog's window has been created and sized.
        dialog.getWindow().setContentView(subView);

        TextView info = (TextView) subView.findViewById(R.id.activity_dialog_info_textView);
        Button sureButton = (Button) subView.findViewById(R.id.activity_dialog_upgrade_button);
        info.setText("修改成功");
        sureButton.setText("确定");
        sureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UserTools.loginOut();
                // Starts the main screen first and the login screen second, so login ends up on
                // top with main beneath it.
                startActivity(new Intent(v.getContext(), MainActivity.class));
                startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        });
    }


}
