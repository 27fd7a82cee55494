/*
 * Holds the details shown for an offline bank transfer: the order number it pays for, the payee
 * name, the bank and the account number. All are Strings that stay null until set.
 */
package com.bm.xf.data;

/** 线下汇款 */
public class LineRemitData {
	private String orderNumber; // 订单号
	private String name; // 收款方
	private String bank; // 开户银行
	private String accountNumber; // 账号

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
}
