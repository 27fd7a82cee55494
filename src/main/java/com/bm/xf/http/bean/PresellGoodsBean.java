/*
 * Holds one page of presale goods as a list of PresellGoodsParamBean, with a goods count and total
 * page count.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 预售商品Bean */
public class PresellGoodsBean extends BaseBean {
	private List<PresellGoodsParamBean> presellGoodsList;
	/**
	 * There is no currentPage field here, unlike MilkTeaShopBean and SearchGoodsBean, so callers
	 * track the page they asked for.
	 */
	private int goodsnum;
	private int totalPages;

	public List<PresellGoodsParamBean> getPresellGoodsList() {
		return presellGoodsList;
	}

	public void setPresellGoodsList(List<PresellGoodsParamBean> presellGoodsList) {
		this.presellGoodsList = presellGoodsList;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
}
