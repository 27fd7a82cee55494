/*
 * Final step of a withdrawal. When the server accepts the commit, MentionSuccessActivity is opened
 * and the withdrawal screen is finished; otherwise the error is shown as a toast.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.MentionSuccessActivity;
import com.bm.xf.activity.WithDrawApplyActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.WithDrawApplyBean;
import com.bm.xf.utils.Tools;

public class WithDrawApplyCommitShowData extends BaseShowData<WithDrawApplyBean>{
    private WithDrawApplyActivity withDrawApplyActivity;

    public WithDrawApplyCommitShowData(WithDrawApplyActivity withDrawApplyActivity) {
        this.withDrawApplyActivity=withDrawApplyActivity;
    }

    @Override
    public void httpShowData(WithDrawApplyBean bean) {
        if(bean.isSuccess()){
            Intent successIntent = new Intent(withDrawApplyActivity, MentionSuccessActivity.class);
            withDrawApplyActivity.startActivity(successIntent);
            // Finishing after startActivity removes the form from the back stack, so pressing Back
            // on the success screen does not return to it.
            withDrawApplyActivity.finish();
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
