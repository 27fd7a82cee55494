/*
 * Extends the login user fields with one extra string, companyname, which stays null until set.
 */
package com.bm.xf.http.bean;

/** 企业用户Bean，在LoginUserBean的字段外加企业名称 */
public class ConsumerBean extends LoginUserBean {
	private String companyname;

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
}
