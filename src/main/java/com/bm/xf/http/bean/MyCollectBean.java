/*
 * Holds one page of collected goods as an ArrayList of MyCollectUserBean, with the current page
 * and total page count.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

/** 我的收藏Bean */
public class MyCollectBean extends BaseBean {
	private ArrayList<MyCollectUserBean> goodsList;
	/**
	 * Both counters default to 0, so an unset page reads the same as page 0.
	 */
	private int currentPage;
	private int totalPages;

	public ArrayList<MyCollectUserBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(ArrayList<MyCollectUserBean> goodsList) {
		this.goodsList = goodsList;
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
