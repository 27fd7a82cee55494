/*
 * Carries one string, prepay_id, whose underscore name is kept as is; it is null until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 微信充值Bean */
public class RechargeMoneyWeChatBean extends BaseBean {
	private String prepay_id;

	public String getPrepay_id() {
		return prepay_id;
	}

	public void setPrepay_id(String prepay_id) {
		this.prepay_id = prepay_id;
	}
}
