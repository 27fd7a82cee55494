/*
 * Holds invoice details for a user: contact, identification number, address, phone, bank name and
 * account, two picture fields, a reason and a state.
 */
package com.bm.xf.http.bean;

/** 开票信息Bean */
public class InvoiceAuditUserBean {
	private String linkman;
	private String identifynumber;
	private String address;
	private String tel;
	private String bankname;
	private String bankaccount;
	/**
	 * picone and pictwo are two separate string slots rather than a list, so at most two pictures
	 * fit without changing the type.
	 */
	private String picone;
	private String pictwo;
	private String reason;
	/**
	 * Unlike state in GetCompanyAuditCompanyAuditBean, this state is a String, so comparisons need
	 * equals and an unset value is null rather than 0.
	 */
	private String state;

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getIdentifynumber() {
		return identifynumber;
	}

	public void setIdentifynumber(String identifynumber) {
		this.identifynumber = identifynumber;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getBankaccount() {
		return bankaccount;
	}

	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}

	public String getPicone() {
		return picone;
	}

	public void setPicone(String picone) {
		this.picone = picone;
	}

	public String getPictwo() {
		return pictwo;
	}

	public void setPictwo(String pictwo) {
		this.pictwo = pictwo;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
