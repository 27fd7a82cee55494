/*
 * Describes one goods line inside an order: ids, picture, name, description, pairing and promotion
 * text, original and current price, quantity, and int codes for its state, review status and
 * receipt status. Every field is a private value with a direct getter and setter. Nothing is
 * derived or validated, and numbers default to 0 until set.
 */
package com.bm.xf.data;

/** 订单商品 */
public class GoodsData {
	/**
	 * The goods id is held twice, as the int goodsID and as the String goodsid. They are separate
	 * fields, so setting one leaves the other unchanged.
	 */
	private int goodsID; // 商品ID
	private String goodsid; // 商品ID
	private String picture; // 商品图片
	private String brand; // 商品名称
	private String content; // 商品描述
	private String collocation; // 搭配
	private String promotion; // 优惠信息
	private double price; // 价格
	private double newPrice; // 现价
	private int number; // 数量
	private int state; // 状态
	/**
	 * This flag and delivery both start at 0 before any setter runs, so a fresh instance reads as
	 * not yet reviewed and not yet received.
	 */
	private int isEvaluate; // 是否已评价 0 未评价
	private int delivery; // 收货状态 0 待收货

	public int getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(int goodsID) {
		this.goodsID = goodsID;
	}

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCollocation() {
		return collocation;
	}

	public void setCollocation(String collocation) {
		this.collocation = collocation;
	}

	public String getPromotion() {
		return promotion;
	}

	public void setPromotion(String promotion) {
		this.promotion = promotion;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getNewPrice() {
		return newPrice;
	}

	public void setNewPrice(double newPrice) {
		this.newPrice = newPrice;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(int isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

	public int getDelivery() {
		return delivery;
	}

	public void setDelivery(int delivery) {
		this.delivery = delivery;
	}
}
