/*
 * Holds one delivery address: id, city id, name, phone, postal code, detail text and an iscommon
 * flag; DeleteAddressAddressBean and EditAddressAddressBean reuse it unchanged.
 */
package com.bm.xf.http.bean;

/** 收货地址Bean */
public class ViewAddressAddressBean {
	private int id;
	private int cityid;
	private String name;
	private String tel;
	/**
	 * postalcode is a String, so leading zeros are kept.
	 */
	private String postalcode;
	private String detail;
	/**
	 * iscommon is an int rather than a boolean, and reads 0 when unset.
	 */
	private int iscommon;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCityid() {
		return cityid;
	}

	public void setCityid(int cityid) {
		this.cityid = cityid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getPostalcode() {
		return postalcode;
	}

	public void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public int getIscommon() {
		return iscommon;
	}

	public void setIscommon(int iscommon) {
		this.iscommon = iscommon;
	}
}
