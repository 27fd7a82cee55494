/*
 * Holds one page of after-sales goods with the current page and total page numbers, on top of the
 * inherited BaseBean status.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 售后列表Bean */
public class AfterServiceBean extends BaseBean {
	private int currentPage; // 当前页码
	private int totalPages; // 总页码
	/**
	 * Stays null until set, rather than being an empty list.
	 */
	private List<AfterServiceOrderBean> goodsList; // 售后商品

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

	public List<AfterServiceOrderBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<AfterServiceOrderBean> goodsList) {
		this.goodsList = goodsList;
	}
}
