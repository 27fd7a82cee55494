/*
 * Holds a page of recipe package goods with their price-range list, current page and total pages,
 * on top of the inherited BaseBean status.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 配方套餐Bean */
public class BuyPackageBean extends BaseBean {
	/**
	 * Both lists stay null until set, not empty, and the page numbers read 0 until set.
	 */
	private List<BuyPackageRecipeBean> recipeGoodsList;
	private List<PriceParamBean> priceList;
	private int currentPage;
	private int totalPages;

	public List<BuyPackageRecipeBean> getRecipeGoodsList() {
		return recipeGoodsList;
	}

	public void setRecipeGoodsList(List<BuyPackageRecipeBean> recipeGoodsList) {
		this.recipeGoodsList = recipeGoodsList;
	}

	public List<PriceParamBean> getPriceList() {
		return priceList;
	}

	public void setPriceList(List<PriceParamBean> priceList) {
		this.priceList = priceList;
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
