/*
 * Groups three parts under BaseBean: the list of LogisticsParamsBean options, one OrderBean and an
 * InvoiceAuditUserBean. Each is stored and returned as given, so any of them may be null when not
 * set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class OrderDetailsBean extends BaseBean {
    private List<LogisticsParamsBean> expresswaylist;
    /**
     * The nested order. Its money and state fields follow the rules noted in OrderBean.
     */
    private OrderBean order;
    private InvoiceAuditUserBean companyInvoiceAudit;

    public List<LogisticsParamsBean> getExpresswaylist() {
        return expresswaylist;
    }

    public void setExpresswaylist(List<LogisticsParamsBean> expresswaylist) {
        this.expresswaylist = expresswaylist;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public InvoiceAuditUserBean getCompanyInvoiceAudit() {
        return companyInvoiceAudit;
    }

    public void setCompanyInvoiceAudit(InvoiceAuditUserBean companyInvoiceAudit) {
        this.companyInvoiceAudit = companyInvoiceAudit;
    }
}
