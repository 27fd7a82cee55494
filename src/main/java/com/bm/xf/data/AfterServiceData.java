/*
 * Holds one after-sales return record: the returned goods' id, name, blurb, picture, unit price
 * and count, plus the order number, request time and a return-status code. Each field is private
 * and is read or written only through its matching getter and setter. These copy the value
 * straight through with no checks, so a field keeps its Java default (null, 0 or 0.0) until it is
 * set.
 */
package com.bm.xf.data;

/** 售后商品 */
public class AfterServiceData {
	private String id; // 退货单ID
	private int goodsid; // 商品ID
	private String goodsName; // 商品名称
	private String introduction; // 商品简介
	private String photo; // 商品图片
	private double price; // 价格
	private int amount; // 数量
	private String orderNumber; // 订单号
	private long returnDate; // 申请时间
	/**
	 * The status is a bare int, and nothing here limits its range or gives names to its values.
	 */
	private int select; // 退货状态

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

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public long getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(long returnDate) {
		this.returnDate = returnDate;
	}

	public int getSelect() {
		return select;
	}

	public void setSelect(int select) {
		this.select = select;
	}
}
