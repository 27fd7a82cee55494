/*
 * Holds the outcome of a payment as a plain bean: order number, order name, amount paid and a
 * success flag.
 */
package com.bm.xf.data;

/** 支付 */
public class PayData {
	private String orderId; // 订单号
	private String orderName; // 订单名
	private double total; // 支付金额
	/**
	 * Starts false, so a new PayData reads as unpaid until setIsSuccess(true) is called.
	 */
	private boolean isSuccess; // 是否支付成功

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
}
