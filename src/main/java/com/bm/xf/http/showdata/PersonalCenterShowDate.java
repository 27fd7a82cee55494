/*
 * Feeds the personal center reply into its fragment. A successful bean goes to the fragment's
 * updateUI. A failed one only shows the server's error, and the fragment's current contents stay
 * as they are.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.fragment.PersonalCenterFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.PersonalCenterBean;
import com.bm.xf.utils.Tools;

public class PersonalCenterShowDate extends BaseShowData<PersonalCenterBean> {

    private PersonalCenterFragment fragment;

    public PersonalCenterShowDate(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void httpShowData(PersonalCenterBean personalCenterBean) {
        if (personalCenterBean.isSuccess()) {
            fragment.updateUI(personalCenterBean);
        } else {
            Tools.showToast(personalCenterBean.getErrorMessage());
        }
    }
}
