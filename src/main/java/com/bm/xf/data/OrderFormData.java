/*
 * Represents an order form with its number, goods, date and state code. addGoods creates the list
 * on first use, so getGoodsList stays null until goods are added or a list is set.
 */
package com.bm.xf.data;

import java.util.ArrayList;

public class OrderFormData {

	private String formNumber; // 订单号
	private ArrayList<GoodsData> goodsList; // 商品
	/**
	 * Stored as a long and left at 0 until set.
	 */
	private long date; // 日期
	private int state; // 订单状态

	public String getFormNumber() {
		return formNumber;
	}

	public void setFormNumber(String formNumber) {
		this.formNumber = formNumber;
	}

	public ArrayList<GoodsData> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(ArrayList<GoodsData> goodsList) {
		this.goodsList = goodsList;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Appends to the same list that getGoodsList returns, so a list passed to setGoodsList is
	 * changed in place.
	 */
	public void addGoods(GoodsData goods) {
		if (goodsList == null) {
			goodsList = new ArrayList<>();
		}
		goodsList.add(goods);
	}

}
