/*
 * Describes one after-sales goods row: a row id and an order id as strings, a goods id and a
 * quantity as ints, a name, an introduction, a picture and a price. It also holds an opt long and
 * an int state code. Each field has a plain getter and setter with no checks.
 */
package com.bm.xf.http.bean;

/** 售后商品Bean */
public class AfterServiceOrderBean {
	/**
	 * id is a String while goodsid is an int, so the two ids cannot be compared directly.
	 */
	private String id;
	private int goodsid;
	private String name;
	private String introduction;
	private String picurl;
	private double price;
	private int goodsnum;
	private String orderid;
	private long opt;
	private int state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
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

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public long getOpt() {
		return opt;
	}

	public void setOpt(long opt) {
		this.opt = opt;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
