/*
 * Delivers an enterprise-center response to its fragment. A successful bean is passed whole to the
 * fragment's updateUI, and an unsuccessful one results only in a toast of its error message, with
 * the fragment left as it was.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.fragment.EnterpriseCenterFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.EnterpriseCenterBean;
import com.bm.xf.utils.Tools;

public class EnterpriseCenterShowData extends BaseShowData<EnterpriseCenterBean> {

    private EnterpriseCenterFragment enterpriseCenterFragment;

    public EnterpriseCenterShowData(EnterpriseCenterFragment enterpriseCenterFragment) {
        this.enterpriseCenterFragment = enterpriseCenterFragment;
    }

    @Override
    public void httpShowData(EnterpriseCenterBean bean) {
        if (bean.isSuccess()) {
            enterpriseCenterFragment.updateUI(bean);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
