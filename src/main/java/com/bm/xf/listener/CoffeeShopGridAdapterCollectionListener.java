/*
 * Toggles the collection state of one grid item when its collect icon is tapped, or sends the user
 * to login first. Each listener is bound to one position in the shared data list, and the network
 * call and any icon update are left to the activity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.ShopData;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

public class CoffeeShopGridAdapterCollectionListener implements View.OnClickListener {

	private ImageView collection;

	private CoffeeShopActivity coffeeShopActivity;

	private ArrayList<ShopData> listData;

	/**
	 * Index into listData, fixed at construction; it has to still point at the same item when the
	 * click arrives.
	 */
	private int position;

	public CoffeeShopGridAdapterCollectionListener(
			CoffeeShopActivity coffeeShopActivity,
			ArrayList<ShopData> listData, int position, ImageView collection) {
		super();
		this.coffeeShopActivity = coffeeShopActivity;
		this.listData = listData;
		this.position = position;
		this.collection = collection;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.item_shop_list_grid_collect:
			if (UserTools.isLogin()) {
				// The flag is read from the shared list at click time: a value of 1 cancels the
				// collection, and any other value adds it, in both cases by position.
				if (listData.get(position).getIscollection() == 1) {
					coffeeShopActivity.cancelCollectionNetWork(position);
				} else {
					coffeeShopActivity.collectionNetWork(position);
				}
			} else {// 没有登录跳转到登录界面
				Intent intent = new Intent(coffeeShopActivity,
						LoginActivity.class);
				coffeeShopActivity.startActivity(intent);
			}
			break;

		default:
			break;
		}
	}

}
