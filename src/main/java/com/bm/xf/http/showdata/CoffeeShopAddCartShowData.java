/*
 * Handles the reply to adding coffee or dessert goods to the cart. On success the
 * CoffeeShopAddCartBean goes to the shop activity's addUpdateUI and an add-to-cart toast follows;
 * on failure the server's message is toasted instead.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CoffeeShopAddCartBean;
import com.bm.xf.utils.Tools;

/**
 * 添加购物车
 * 
 */
public class CoffeeShopAddCartShowData extends BaseShowData<CoffeeShopAddCartBean> {
	private CoffeeShopActivity coffeeShopActivity;

	public CoffeeShopAddCartShowData(CoffeeShopActivity coffeeShopActivity) {
		this.coffeeShopActivity = coffeeShopActivity;
	}

	@Override
	public void httpShowData(CoffeeShopAddCartBean result) {
		if (result.isSuccess()) {
			coffeeShopActivity.addUpdateUI(result);
			Tools.showToast(R.string.add_shopping_cart_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
