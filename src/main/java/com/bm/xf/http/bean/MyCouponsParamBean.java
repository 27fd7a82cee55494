/*
 * Holds one coupon: id, price, require amount, begin and end values as longs, a days count and a
 * state code; TakeCouponsListEntryBean extends it.
 */
package com.bm.xf.http.bean;

/** 优惠券Bean */
public class MyCouponsParamBean {
	private int id;
	private double price;
	private double require;
	/**
	 * beginDate and endDate are plain longs with no ordering check, so endDate may be set below
	 * beginDate.
	 */
	private long beginDate;
	private long endDate;
	private int days;
	private int state;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getRequire() {
		return require;
	}

	public void setRequire(double require) {
		this.require = require;
	}

	public long getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(long beginDate) {
		this.beginDate = beginDate;
	}

	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
