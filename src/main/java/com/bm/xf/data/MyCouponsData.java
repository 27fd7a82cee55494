/*
 * Holds one of the user's coupons: id, discount amount, minimum-spend threshold, validity start
 * and end times, a coupon number and a state code. It carries the same amount, threshold and time
 * values as CouponsData but under different names, and it has no Parcelable support or selection
 * flag.
 */
package com.bm.xf.data;

/** 我的优惠券 */
public class MyCouponsData {
	private int id; // 优惠券ID
	private double price; // 优惠金额
	private double condition; // 使用条件（满多少可用）
	private long startTime; // 开始时间
	private long endTime; // 结束时间
	private String number; // 编号
	private int state; // 状态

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

	public double getCondition() {
		return condition;
	}

	public void setCondition(double condition) {
		this.condition = condition;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
