/*
 * On click, sends the entered password to HttpServer.updatePassword, or shows a toast instead when
 * the field is empty.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.EditText;

import com.bm.xf.activity.UpdatePasswordActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;

public class UpdatePasswordListener implements View.OnClickListener{

    private UpdatePasswordActivity activity;
    private EditText editTextNumber;

    public UpdatePasswordListener(UpdatePasswordActivity activity,EditText editTextNumber){
        this.activity = activity;
        this.editTextNumber = editTextNumber;
    }

    @Override
    public void onClick(View v) {
        // Only an empty field is rejected; no length or content rule is applied before sending.
        if (editTextNumber.getText().length()==0){
            Tools.showToast("密码不能为空");
        }else {
            HttpServer.updatePassword(activity,editTextNumber.getText().toString());
        }
    }

}
