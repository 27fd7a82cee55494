/*
 * Carries a single string, tn, beside whatever BaseBean holds; it is null until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 银联充值Bean */
public class RechargeMoneyBankBean extends BaseBean {
	private String tn;

	public String getTn() {
		return tn;
	}

	public void setTn(String tn) {
		this.tn = tn;
	}
}
