/*
 * Holds one page of orders to comment on, as CommentOrderEntryBean items, with current and total
 * page numbers on top of the inherited BaseBean status.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 评价订单列表Bean */
public class CommentOrderBean extends BaseBean {
	/**
	 * Stays null until set, rather than being an empty list.
	 */
	private List<CommentOrderEntryBean> consumerOrders;
	private int currentPage;
	private int totalPages;

	public List<CommentOrderEntryBean> getConsumerOrders() {
		return consumerOrders;
	}

	public void setConsumerOrders(List<CommentOrderEntryBean> consumerOrders) {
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
