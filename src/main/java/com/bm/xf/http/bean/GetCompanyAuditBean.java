/*
 * Wraps a single GetCompanyAuditCompanyAuditBean on top of BaseBean. It is stored and returned by
 * reference and is null until setCompanyAudit is called.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/**
 * 获取 当前企业用户上传资料审核结果接口
 *
 */

public class GetCompanyAuditBean extends BaseBean {

    private GetCompanyAuditCompanyAuditBean companyAudit;

    public GetCompanyAuditCompanyAuditBean getCompanyAudit() {
        return companyAudit;
    }

    public void setCompanyAudit(GetCompanyAuditCompanyAuditBean companyAudit) {
        this.companyAudit = companyAudit;
    }
}
