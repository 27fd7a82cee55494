/*
 * Describes a combo offer shown as one goods entry, with its id, icon, current and original price,
 * name and favourite flag, together with the list of goods the combo contains. The list is held by
 * reference: the getter returns the same ArrayList object that was given to the setter, so a
 * change made through either is seen by both. The list stays null until it is set.
 */
package com.bm.xf.data;

import java.util.ArrayList;

/** 套餐 */
public class ComboData {
	private int goodsId; // 商品ID
	private String goodsResource; // 商品图标
	private double goodsPrice; // 商品价格
	private double goodsOldPrice; // 商品原价
	private String goodsInfo; // 商品名称
	private int iscollection; // 是否收藏
	private ArrayList<ComboSonData> goodslist; // 套餐里的商品

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsResource() {
		return goodsResource;
	}

	public void setGoodsResource(String goodsResource) {
		this.goodsResource = goodsResource;
	}

	public double getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(double goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public double getGoodsOldPrice() {
		return goodsOldPrice;
	}

	public void setGoodsOldPrice(double goodsOldPrice) {
		this.goodsOldPrice = goodsOldPrice;
	}

	public String getGoodsInfo() {
		return goodsInfo;
	}

	public void setGoodsInfo(String goodsInfo) {
		this.goodsInfo = goodsInfo;
	}

	public int getIscollection() {
		return iscollection;
	}

	public void setIscollection(int iscollection) {
		this.iscollection = iscollection;
	}

	public ArrayList<ComboSonData> getGoodslist() {
		return goodslist;
	}

	public void setGoodslist(ArrayList<ComboSonData> goodslist) {
		this.goodslist = goodslist;
	}
}
