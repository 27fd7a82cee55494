/*
 * Opens a detail screen for a tapped list row, choosing which screen from the goods type.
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

public class CoffeeShopOnItemListener implements AdapterView.OnItemClickListener {
	
	private CoffeeShopActivity activity;
	private ArrayList<ShopData> listData;
	
	public CoffeeShopOnItemListener(CoffeeShopActivity activity,
			ArrayList<ShopData> listData) {
		super();
		this.activity = activity;
		this.listData = listData;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The click position is one ahead of the data index, so position 1 reads listData element
		// 0.
		ShopData goods = listData.get(position - 1);
		// Types 15 and 16 go to BuyGoodsActivity and all other types go to
		// CommodityDetailsActivity, each receiving the goods id as "id".
		if (goods.getType() == 15 || goods.getType() ==16) {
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
