/*
 * Holds just two strings, postname and postcode, each null until its setter is called, with no
 * other state or logic.
 */
package com.bm.xf.http.bean;

/** 物流Bean */
public class LogisticsParamsBean {
	private String postname;
	private String postcode;

	public String getPostname() {
		return postname;
	}

	public void setPostname(String postname) {
		this.postname = postname;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}
}
