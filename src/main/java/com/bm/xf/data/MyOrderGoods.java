/*
 * Holds one goods line of an order as a mutable bean: an int id, a name, a double price, a picture
 * string and two status codes. Each field has a plain getter and setter with no checks, so a new
 * object reads 0 or null.
 */
package com.bm.xf.data;

/** 订单商品 */
public class MyOrderGoods {
	private int id; // ID
	private String name; // 商品名称
	private double price; // 价格
	private String picurl; // 商品图片
	private int state; // 状态
	/**
	 * goodsState is kept apart from state; setting one never changes the other.
	 */
	private int goodsState; // 商品状态

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public int getGoodsState() {
		return goodsState;
	}

	public void setGoodsState(int goodsState) {
		this.goodsState = goodsState;
	}
}
