/*
 * Holds one page of search results as an ArrayList of SearchGoodsUserBean, with current page,
 * total pages and a goods count.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

/** 搜索商品Bean */
public class SearchGoodsBean extends BaseBean {
	private ArrayList<SearchGoodsUserBean> goodsList;
	private int currentPage;
	private int totalPages;
	/**
	 * goodsnum is a separate int and is not derived from goodsList.size(), so the two may differ.
	 */
	private int goodsnum;

	public ArrayList<SearchGoodsUserBean> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(ArrayList<SearchGoodsUserBean> goodsList) {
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

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}
}
