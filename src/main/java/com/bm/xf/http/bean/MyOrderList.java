/*
 * Holds one page of orders as a list of ConsumerOrders with current and total page counts.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 我的订单Bean */
public class MyOrderList extends BaseBean {
	/**
	 * Null until set, so callers must tell an unset list apart from an empty one.
	 */
	private List<ConsumerOrders> consumerOrders;
	private int currentPage;
	private int totalPages;

	public List<ConsumerOrders> getConsumerOrders() {
		return consumerOrders;
	}

	public void setConsumerOrders(List<ConsumerOrders> consumerOrders) {
		this.consumerOrders = consumerOrders;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
}
