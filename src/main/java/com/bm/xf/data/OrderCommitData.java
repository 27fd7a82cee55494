/*
 * Carries the values used when an order is committed: the item count, whether an invoice is kept,
 * two rabbit rice amounts, a status code and whether it is an advance booking. Each field is a
 * plain value that starts at zero or false until its setter is called.
 */
package com.bm.xf.data;

public class OrderCommitData {

	private int goodsNumber; // 商品数量
	private boolean isSaveInvoice; // 是否保存发票
	private int nowRabbitRice; // 所送兔米   status是1或4时直接获取
	/**
	 * Kept apart from nowRabbitRice, and nothing here links the two, so callers choose which one
	 * to read for a given status.
	 */
	private int rabbitRice;
	private int status; // 1 已付款 3 未付款 4 已送达
	private boolean advanceBooking; // 是否是预约单
	
	public int getNowRabbitRice() {
		return nowRabbitRice;
	}

	public void setNowRabbitRice(int nowRabbitRice) {
		this.nowRabbitRice = nowRabbitRice;
	}

	public boolean isSaveInvoice() {
		return isSaveInvoice;
	}

	public void setIsSaveInvoice(boolean isSaveInvoice) {
		this.isSaveInvoice = isSaveInvoice;
	}

	public int getRabbitRice() {
		return rabbitRice;
	}

	public void setRabbitRice(int rabbitRice) {
		this.rabbitRice = rabbitRice;
	}

	public boolean isAdvanceBooking() {
		return advanceBooking;
	}

	public void setAdvanceBooking(boolean advanceBooking) {
		this.advanceBooking = advanceBooking;
	}

	public int getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(int goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	
}
