/*
 * Holds one consumption record: the order number as text, an amount, a long time value and an int
 * type code, each with a plain getter and setter.
 */
package com.bm.xf.data;

/** 消费记录 */
public class RecordsConsumptionData {
	private String number; // 订单号
	private double price; // 金额
	private long time; // 时间
	private int type; // 类型

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
