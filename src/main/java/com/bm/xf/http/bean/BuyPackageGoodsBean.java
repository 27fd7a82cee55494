/*
 * Names one goods item inside a package and how many of it it holds, as a string and an int
 * quantity that defaults to 0.
 */
package com.bm.xf.http.bean;

/** 套餐内商品Bean */
public class BuyPackageGoodsBean {
	private String goodsname;
	private int goodsnum;

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}
}
