/*
 * Hands the reply to an invoice audit request to InvoiceAuditActivity: success passes the whole
 * bean to auditInvoice, failure toasts the server's message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.InvoiceAuditActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.InvoiceAuditBean;
import com.bm.xf.utils.Tools;

/**
 * 消费明细审核
 */
public class InvoiceAuditShowData extends BaseShowData<InvoiceAuditBean> {

	private InvoiceAuditActivity activity;

	public InvoiceAuditShowData(InvoiceAuditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(InvoiceAuditBean result) {
		// There is no error override, so on a network error only the inherited handling runs and
		// auditInvoice is not called.
		if (result.isSuccess()) {
			// 显示
			activity.auditInvoice(result);
		} else {
			// 显示错误
			Tools.showToast(result.getErrorMessage());
		}
	}
}
