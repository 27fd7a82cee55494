/*
 * Holds one goods tile for the home page: id, type, image, name and price.
 */
package com.bm.xf.data;

/** 首页商品 */
public class GoodsItemData {
	private int id; // 商品ID
	private int type; // 商品类型
	private String icon; // 商品图片
	private String msg; // 商品名称
	private double price; // 价格

	public GoodsItemData() {
	}

	/**
	 * Fills all five fields at once. The argument order is icon, price, msg, id, type, which
	 * differs from the field order, so positional calls must follow this list.
	 */
	public GoodsItemData(String icon, double price, String msg, int id, int type) {
		this.icon = icon;
		this.price = price;
		this.msg = msg;
		this.id = id;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
}
