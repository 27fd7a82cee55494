/*
 * Holds two integer counts, goodsnum and currentgoodsnum, both 0 until set, alongside whatever
 * BaseBean carries.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

/** 加入购物车Bean */
public class OverlayShopcartNumBean extends BaseBean {
	private int goodsnum;
	private int currentgoodsnum;

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public int getCurrentgoodsnum() {
		return currentgoodsnum;
	}

	public void setCurrentgoodsnum(int currentgoodsnum) {
		this.currentgoodsnum = currentgoodsnum;
	}
}
