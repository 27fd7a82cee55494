/*
 * Holds one detail row keyed by order number: a date as a long, the rabbit amount, a description
 * of the purchase, and an int type code.
 */
package com.bm.xf.data;

/** 企业兔米明细 */
public class BusinessRabbitData {
	private String orderNumber; // 订单号
	private long date; // 日期
	/**
	 * Stored as a String rather than a number, so any arithmetic on it needs the caller to parse
	 * it first.
	 */
	private String rabbit; // 兔米数
	private String shopping; // 消费信息
	private int type; // 类型

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public String getRabbit() {
		return rabbit;
	}

	public void setRabbit(String rabbit) {
		this.rabbit = rabbit;
	}

	public String getShopping() {
		return shopping;
	}

	public void setShopping(String shopping) {
		this.shopping = shopping;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
