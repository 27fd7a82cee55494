/*
 * Runs the set-password screen for a new phone number taken from the "newPhoneNumber" extra.
 * onCreate shows that number masked, or a no-valid-number message when the extra is missing. Both
 * the code button and the confirm button get their own SetPasswordListener built from the same
 * input views. Unlike the forgot-password screen, no phone number is passed to the listeners.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PhoneNumberData;
import com.bm.xf.listener.SetPasswordListener;

public class SetPasswordActivity extends BaseActivity {

    private EditText securityEditText;
    private EditText firstPasswordEditText;
    private EditText secondPasswordEditText;
    private TextView phoneNumberTextView;

    private PhoneNumberData phoneNumberData;

    private Button securityButton;
    private Button sureButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        setTitle(getString(R.string.set_password));
        init();

        // When the extra is missing, phoneNumberData never gets a number and the screen shows the
        // message instead.
        if (getIntent().getStringExtra("newPhoneNumber") == null) {
            phoneNumberTextView.setText("没有有效的电话号");
        } else {
            phoneNumberData.setPhoneNumber(getIntent().getStringExtra("newPhoneNumber"));
            // Masks the stored copy, so the text shown always matches the number held in
            // phoneNumberData.
            phoneNumberTextView.setText(exchange(phoneNumberData.getPhoneNumber()));
        }
        setListener();
    }

    private void init() {
        phoneNumberData = new PhoneNumberData();

        securityEditText = (EditText) findViewById(R.id.activity_set_password_security_editText);

        firstPasswordEditText = (EditText) findViewById(R.id.activity_set_password_password_editText);

        secondPasswordEditText = (EditText) findViewById(R.id.activity_set_password_second_password_editText);

        phoneNumberTextView = (TextView) findViewById(R.id.activity_set_password_user_phoneNumber);

        securityButton = (Button) findViewById(R.id.activity_set_password_security_button);

        sureButton = (Button) findViewById(R.id.activity_set_password_sure_button);

    }

    private void setListener() {
        // The security button is passed to both listeners as well as being the click source of the
        // first one.
        securityButton.setOnClickListener
                (new SetPasswordListener(this, securityEditText, firstPasswordEditText, secondPasswordEditText, securityButton));

        sureButton.setOnClickListener
                (new SetPasswordListener(this, securityEditText, firstPasswordEditText, secondPasswordEditText, securityButton));
    }


    /**
     * Replaces characters 3 to 7 with asterisks, so "12345678901" shows as "123*****901". The
     * input needs at least 3 characters; a shorter tail is fully replaced.
     */
    private String exchange(String data) {
        StringBuffer phoneNumber = new StringBuffer(data);
        phoneNumber.replace(3, 8, "*****");
        return phoneNumber.toString();
    }

}
