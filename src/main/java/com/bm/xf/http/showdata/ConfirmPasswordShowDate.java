/*
 * Ends the password confirmation step once the server accepts it. When the activity's type is 1,
 * RechargeMoneyActivity is started first. In both success cases the current screen finishes and
 * UpdatePasswordActivity is then asked to finish too. Failure only shows the bean's error message
 * as a toast and leaves both screens as they are.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.ConfirmUpdatePasswordActivity;
import com.bm.xf.activity.RechargeMoneyActivity;
import com.bm.xf.activity.UpdatePasswordActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ConfirmPasswrodBean;
import com.bm.xf.utils.Tools;

public class ConfirmPasswordShowDate extends BaseShowData<ConfirmPasswrodBean>{
    private ConfirmUpdatePasswordActivity activity;
    public ConfirmPasswordShowDate(ConfirmUpdatePasswordActivity activity){
        this.activity = activity;
    }
    @Override
    public void httpShowData(ConfirmPasswrodBean bean) {
        if(bean.isSuccess()){
            if (activity.getType() == 1){
                Intent intent = new Intent(activity,RechargeMoneyActivity.class);
                activity.startActivity(intent);
            }
            activity.finish();
            activity.finishActivity(UpdatePasswordActivity.class);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
