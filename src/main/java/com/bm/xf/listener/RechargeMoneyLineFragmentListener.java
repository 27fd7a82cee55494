/*
 * Continues an offline transfer only when the agreement checkbox is checked, by opening
 * PaymentSuccessActivity. Otherwise it shows a toast asking the user to agree first.
 */
package com.bm.xf.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.bm.xf.activity.PaymentSuccessActivity;

public class RechargeMoneyLineFragmentListener implements View.OnClickListener{

    /**
     * Booleans are passed by value, so setting this field changes only this listener's own copy.
     */
    private boolean isSuccess;

    private Context context;

    private CheckBox linePayCheckBox;

    public RechargeMoneyLineFragmentListener(boolean isSuccess,Context context,CheckBox linePayCheckBox){
        this.isSuccess = isSuccess;
        this.context = context;
        this.linePayCheckBox = linePayCheckBox;
    }
    @Override
    public void onClick(View v) {

        if(linePayCheckBox.isChecked()){
            isSuccess = true;
            Intent intent = new Intent(context, PaymentSuccessActivity.class);
            context.startActivity(intent);
        }else{
            Toast.makeText(context, "抱歉，您还未同意线下转账", Toast.LENGTH_SHORT).show();
        }

    }
}
