/*
 * Holds a page of baking goods on top of the inherited BaseBean status. Alongside the goods it
 * carries a price-range list of PriceParamBean items, a prodareaList of plain strings, the current
 * page, the total pages and a goodsnum count.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 烘焙商品Bean */
public class BakingGoodsBean extends BaseBean {
	/**
	 * All three lists stay null until set.
	 */
	private List<BakingGoodsParamBean> bakingGoodsList;
	private List<PriceParamBean> priceList;
	private List<String> prodareaList;
	private int currentPage;
	private int totalPages;
	/**
	 * Set on its own; nothing here ties it to the size of bakingGoodsList.
	 */
	private int goodsnum;

	public List<BakingGoodsParamBean> getBakingGoodsList() {
		return bakingGoodsList;
	}

	public void setBakingGoodsList(List<BakingGoodsParamBean> bakingGoodsList) {
		this.bakingGoodsList = bakingGoodsList;
	}

	public List<PriceParamBean> getPriceList() {
		return priceList;
	}

	public void setPriceList(List<PriceParamBean> priceList) {
		this.priceList = priceList;
	}

	public List<String> getProdareaList() {
		return prodareaList;
	}

	public void setProdareaList(List<String> prodareaList) {
		this.prodareaList = prodareaList;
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
