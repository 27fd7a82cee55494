/*
 * Adds a rank number to a SalesData entry; the rank is 0 until set.
 */
package com.bm.xf.data;

/** 热销榜商品，在SalesData的字段外加排名 */
public class HotListData extends SalesData {
	private int goodsOrder; // 排名

	public int getGoodsOrder() {
		return goodsOrder;
	}

	public void setGoodsOrder(int goodsOrder) {
		this.goodsOrder = goodsOrder;
	}
}
