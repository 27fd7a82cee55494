/*
 * Opens a detail screen for a tapped grid cell, choosing which screen from the item's type.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.data.ShopData;

import java.util.ArrayList;

public class CoffeeShopGridViewItemListener implements AdapterView.OnItemClickListener {

	private CoffeeShopActivity activity;

	private ArrayList<ShopData> listData;

	public CoffeeShopGridViewItemListener(CoffeeShopActivity activity,
			ArrayList<ShopData> listData) {
		super();
		this.activity = activity;
		this.listData = listData;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The grid position indexes listData directly, with no offset, unlike the list item
		// listener.
		ShopData goods = listData.get(position);
		// Types 15 and 16 open BuyGoodsActivity and every other type opens
		// CommodityDetailsActivity; both screens get the goods id as the "id" extra.
		if (goods.getType() == 15 || goods.getType() == 16) {
			Intent intent = new Intent(activity, BuyGoodsActivity.class);
			intent.putExtra("id", goods.getGoodsId());
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, CommodityDetailsActivity.class);
			intent.putExtra("id", goods.getGoodsId());
			activity.startActivity(intent);
		}
	}

}
