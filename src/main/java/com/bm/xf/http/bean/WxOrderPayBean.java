/*
 * Carries one string, prepay_id, null until set, with the same shape as RechargeMoneyWeChatBean.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 微信支付Bean */
public class WxOrderPayBean extends BaseBean {
	private String prepay_id;

	public String getPrepay_id() {
		return prepay_id;
	}

	public void setPrepay_id(String prepay_id) {
		this.prepay_id = prepay_id;
	}
}
