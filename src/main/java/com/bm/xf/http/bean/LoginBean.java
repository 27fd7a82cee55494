/*
 * Pairs a LoginUserBean consumer with a ViewAddressAddressBean address on top of BaseBean. Each is
 * set on its own, so either can be null while the other is filled.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class LoginBean extends BaseBean {
	private LoginUserBean consumer;
	private ViewAddressAddressBean consumerAddress;

	public LoginUserBean getConsumer() {
		return consumer;
	}

	public void setConsumer(LoginUserBean consumer) {
		this.consumer = consumer;
	}

	public ViewAddressAddressBean getConsumerAddress() {
		return consumerAddress;
	}

	public void setConsumerAddress(ViewAddressAddressBean consumerAddress) {
		this.consumerAddress = consumerAddress;
	}

}
