/*
 * Holds one page of goods evaluations with its page position, keeping the page numbers as strings
 * rather than ints.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 商品评价Bean */
public class CommodityEvaluationBean extends BaseBean {
	/**
	 * Both page counters are strings, so callers must parse them before comparing; unset values
	 * are null, not zero.
	 */
	private String currentPage;
	private String totalPages;
	private List<CommodityEvaluationTalkBean> goodsEvaluateList;

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public String getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(String totalPages) {
		this.totalPages = totalPages;
	}

	public List<CommodityEvaluationTalkBean> getGoodsEvaluateList() {
		return goodsEvaluateList;
	}

	public void setGoodsEvaluateList(List<CommodityEvaluationTalkBean> goodsEvaluateList) {
		this.goodsEvaluateList = goodsEvaluateList;
	}
}
