/*
 * Wraps one InvoiceAuditUserBean on top of BaseBean; the getter returns null until the setter has
 * stored one.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class InvoiceAuditBean extends BaseBean {
    private InvoiceAuditUserBean companyInvoiceAudit;

    public InvoiceAuditUserBean getCompanyInvoiceAudit() {
        return companyInvoiceAudit;
    }

    public void setCompanyInvoiceAudit(InvoiceAuditUserBean companyInvoiceAudit) {
        this.companyInvoiceAudit = companyInvoiceAudit;
    }
}
