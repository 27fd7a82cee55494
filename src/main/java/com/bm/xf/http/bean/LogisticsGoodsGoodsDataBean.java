/*
 * Holds one goods line: name, count, unit price, picture URL and introduction text;
 * LogisticsGoodsOrderDataBean reuses it as is.
 */
package com.bm.xf.http.bean;

/** 已发货商品Bean */
public class LogisticsGoodsGoodsDataBean {
	private String name;
	/**
	 * goodsnum and price are stored separately; no line total is computed here, so callers
	 * multiply them if they need one.
	 */
	private int goodsnum;
	private double price;
	private String picurl;
	private String introduction;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
}
