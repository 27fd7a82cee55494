/*
 * Keeps a hint label in step with an input box: after each text change it shows the label when the
 * box is empty and hides it otherwise.
 */
package com.bm.xf.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 企业信息输入框: 输入框为空时显示其说明文字, 输入内容后隐藏
 */
public class EnterpriseEditTextListener implements TextWatcher {

    private TextView remarkTextView;

    private EditText editText;

    public EnterpriseEditTextListener(TextView remarkTextView, EditText editText) {
        this.remarkTextView = remarkTextView;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the box itself rather than s. For example, deleting the last character gives
        // length 0, so the label shows; GONE also frees the label's layout space.
        remarkTextView.setVisibility(editText.getText().length() == 0 ? View.VISIBLE : View.GONE);
    }
}
