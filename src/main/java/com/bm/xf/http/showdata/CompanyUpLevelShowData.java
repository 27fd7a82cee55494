/*
 * Completes an enterprise account upgrade submission. On success the activity is finished and a
 * fixed confirmation toast is shown with the activity as context; on failure the bean's error
 * message is toasted and the screen stays open.
 */
package com.bm.xf.http.showdata;

import android.widget.Toast;

import com.bm.xf.activity.BaseActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.EnterpriseAccountLevelUpBean;
import com.bm.xf.utils.Tools;

public class CompanyUpLevelShowData extends BaseShowData<EnterpriseAccountLevelUpBean> {

    private BaseActivity activity;

    public CompanyUpLevelShowData(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(EnterpriseAccountLevelUpBean bean) {
        if (bean.isSuccess()) {
            activity.finish();
            Toast.makeText(activity, "提交已完成", Toast.LENGTH_SHORT).show();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
