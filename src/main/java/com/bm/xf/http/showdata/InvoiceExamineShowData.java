/*
 * Sets InvoiceActivity from a server reply on whether the user has permission. Success passes the
 * bean to updateUI. A failure reply and a network error both switch the screen to its no-authority
 * state, so every outcome other than success is treated as having no permission.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.InvoiceActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.InvoiceAuditBean;
import com.bm.xf.utils.Tools;

/**
 * 检查是否有权限
 */
public class InvoiceExamineShowData extends BaseShowData<InvoiceAuditBean> {

	private InvoiceActivity invoiceActivity;

	public InvoiceExamineShowData(InvoiceActivity invoiceActivity) {
		this.invoiceActivity = invoiceActivity;
	}

	@Override
	public void httpShowData(InvoiceAuditBean result) {

		if (result.isSuccess()) {
			invoiceActivity.updateUI(result);
		} else {
			// 无权限
			this.invoiceActivity.updateUIWithNoAuthority();
			// The toast comes after the screen switches, and it shows the server's message
			// unchecked.
			Tools.showToast(result.getErrorMessage());
		}
	}

	@Override
	public void error(VolleyError error, BaseRequest.Holder<InvoiceAuditBean> holder) {
		super.error(error, holder);
		this.invoiceActivity.updateUIWithNoAuthority();
	}
}
