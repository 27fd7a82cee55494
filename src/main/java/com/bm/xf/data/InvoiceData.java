/*
 * Holds one set of invoicing details: an int id, company name, address, phone, bank name and bank
 * account number.
 */
package com.bm.xf.data;

/** 开票信息 */
public class InvoiceData {
	private int id; // ID
	private String companyName; // 公司名称
	private String address; // 地址
	private String phone; // 电话
	private String bank; // 开户银行
	/**
	 * The account number is kept as a String, which keeps leading zeros and long digit runs intact
	 * where an int or long could drop or overflow them.
	 */
	private String cardId; // 银行账号

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
}
