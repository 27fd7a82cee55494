/*
 * Holds a company certification record: name, brand, contact person, phone, province, address,
 * picture URL and a reason string, with two integer codes, state and type.
 */
package com.bm.xf.http.bean;

/** 企业认证信息Bean */
public class GetCompanyAuditCompanyAuditBean {
	private String name;
	private String brand;
	private String linkman;
	private String tel;
	private String province;
	private String address;
	private String picurl;
	/**
	 * A free-text string kept next to state; it is null until set, so display code should not
	 * assume it is present.
	 */
	private String reason;
	/**
	 * state and type are plain ints with no range checks, so any value passes through the setters
	 * unchanged, and both read 0 when unset.
	 */
	private int state;
	private int type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
