/*
 * Passes a company-audit response to the enterprise account upgrade activity. A successful bean is
 * handed whole to the activity's getCompanyAudit method; on failure the error message is toasted
 * and nothing is passed on.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GetCompanyAuditBean;
import com.bm.xf.utils.Tools;

public class GetCompanyAuditShowData extends BaseShowData<GetCompanyAuditBean>{

    private EnterpriseAccountLevelUPActivity enterpriseAccountLevelUPActivity;
    public GetCompanyAuditShowData(EnterpriseAccountLevelUPActivity enterpriseAccountLevelUPActivity){
        this.enterpriseAccountLevelUPActivity = enterpriseAccountLevelUPActivity;
    }

    @Override
    public void httpShowData(GetCompanyAuditBean bean) {
        if(bean.isSuccess()){
            enterpriseAccountLevelUPActivity.getCompanyAudit(bean);
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
