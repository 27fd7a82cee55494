/*
 * Handles the reply to refusing an enterprise account level-up. A failed reply toasts the server's
 * error message; a successful one changes nothing on screen.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.EnterpriseAccountLevelUpBean;
import com.bm.xf.utils.Tools;

public class RefuseCompanyUpLevelShowData extends BaseShowData<EnterpriseAccountLevelUpBean> {
    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(EnterpriseAccountLevelUpBean bean) {
        if (!bean.isSuccess()) {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
