/*
 * Adds two ints, currentNum and isReceive, to the coupon fields; isReceive is an int, not a
 * boolean, so callers compare it against numeric codes.
 */
package com.bm.xf.http.bean;

/** 领取优惠券Bean，在MyCouponsParamBean的字段外加剩余数量和是否已领取 */
public class TakeCouponsListEntryBean extends MyCouponsParamBean {
	private int currentNum;
	private int isReceive;

	public int getCurrentNum() {
		return currentNum;
	}

	public void setCurrentNum(int currentNum) {
		this.currentNum = currentNum;
	}

	public int getIsReceive() {
		return isReceive;
	}

	public void setIsReceive(int isReceive) {
		this.isReceive = isReceive;
	}
}
