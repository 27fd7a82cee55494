/*
 * Groups a home-page shop's id and name with the goods it shows. The goods can be set as a whole
 * list or added one at a time.
 */
package com.bm.xf.data;

import java.util.ArrayList;

/** 首页店铺 */
public class HomeShopData {
	private int id; // 店铺ID
	private String name; // 店铺名
	private ArrayList<GoodsItemData> goodsList; // 商品

	public HomeShopData() {
	}

	public HomeShopData(int id, String name, ArrayList<GoodsItemData> goodsList) {
		this.id = id;
		this.name = name;
		this.goodsList = goodsList;
	}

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

	public ArrayList<GoodsItemData> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(ArrayList<GoodsItemData> goodsList) {
		this.goodsList = goodsList;
	}

	public void addGoods(GoodsItemData goods) {
		// Creates the list on the first add, so addGoods works on an instance built with the
		// no-argument constructor. A list passed in earlier is appended to in place.
		if (goodsList == null) {
			goodsList = new ArrayList<GoodsItemData>();
		}
		goodsList.add(goods);
	}
}
