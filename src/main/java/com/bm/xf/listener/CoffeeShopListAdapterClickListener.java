/*
 * Adds one goods item to the shopping cart when its add button is tapped, in either the list or
 * the grid layout, and sends logged-out users to the login screen instead. The goods id is fixed
 * per listener, so each row needs its own instance.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

public class CoffeeShopListAdapterClickListener implements View.OnClickListener {

	private CoffeeShopActivity coffeeShopActivity;

	private int goodsId;

	public CoffeeShopListAdapterClickListener(
			CoffeeShopActivity coffeeShopActivity, int goodsId) {
		super();
		this.coffeeShopActivity = coffeeShopActivity;
		this.goodsId = goodsId;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The list and grid add buttons behave the same way; both need a logged-in user.
		case R.id.item_shop_list_add:
			if (UserTools.isLogin()) {
				addGoodsNetWork(goodsId);
			} else {
				Intent intent = new Intent(coffeeShopActivity,
						LoginActivity.class);
				coffeeShopActivity.startActivity(intent);
			}
			break;
		case R.id.item_shop_list_grid_add:
			if (UserTools.isLogin()) {
				addGoodsNetWork(goodsId);
			} else {
				Intent intent = new Intent(coffeeShopActivity,
						LoginActivity.class);
				coffeeShopActivity.startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Hands the activity and goods id to HttpServer; any handling of the result happens there, not
	 * in this listener.
	 */
	public void addGoodsNetWork(int goodsId) {
		HttpServer.coffeesShopAddShoppingCartNetWork(coffeeShopActivity,
				goodsId);
	}

}
