/*
 * Holds one page of a hot-selling goods list with a goods count and a total page count, on top of
 * whatever BaseBean supplies.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.ArrayList;

/** 热销榜Bean */
public class HotListBean extends BaseBean {
	/**
	 * Typed as ArrayList, not List, so a setter call needs an ArrayList instance.
	 */
	private ArrayList<HotListUserBean> hotGoodsList;
	private int goodsnum;
	private int totalPages;

	public ArrayList<HotListUserBean> getHotGoodsList() {
		return hotGoodsList;
	}

	public void setHotGoodsList(ArrayList<HotListUserBean> hotGoodsList) {
		this.hotGoodsList = hotGoodsList;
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
