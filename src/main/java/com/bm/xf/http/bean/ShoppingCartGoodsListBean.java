/*
 * Adds one list of ShoppingCartGoodsBean cart entries to BaseBean's members; the getter returns
 * the stored list itself, and it reads null until the setter runs.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class ShoppingCartGoodsListBean extends BaseBean {

	private List<ShoppingCartGoodsBean> shopcartGoodsList;

	public List<ShoppingCartGoodsBean> getShopcartGoodsList() {
		return shopcartGoodsList;
	}

	public void setShopcartGoodsList(
			List<ShoppingCartGoodsBean> shopcartGoodsList) {
		this.shopcartGoodsList = shopcartGoodsList;
	}
}
