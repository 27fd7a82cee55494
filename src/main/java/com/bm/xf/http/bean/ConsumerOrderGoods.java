/*
 * Holds one goods line of an order: an id, a goods id, name, unit price, picture URL and two
 * integer state codes.
 */
package com.bm.xf.http.bean;

/** 订单商品Bean */
public class ConsumerOrderGoods {
	private int id;
	/**
	 * A second integer key alongside id; both default to 0 when unset, so 0 cannot be told apart
	 * from a missing value.
	 */
	private int goodsid;
	private String name;
	private double price;
	private String picurl;
	private int state;
	private int goodsstate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getGoodsstate() {
		return goodsstate;
	}

	public void setGoodsstate(int goodsstate) {
		this.goodsstate = goodsstate;
	}
}
