/*
 * Holds one shipped goods line: name, blurb, picture URL, unit price and quantity. No line total
 * is stored; a caller that needs one multiplies price by goodsNumber, so 12.5 times 2 gives 25.0.
 */
package com.bm.xf.data;

/** 物流商品 */
public class LogisticsGoodsData {
	private String name; // 商品名称
	private String introduction; // 商品简介
	private String picUrl; // 商品图片
	private double price; // 价格
	private int goodsNumber; // 数量

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(int goodsNumber) {
		this.goodsNumber = goodsNumber;
	}
}
