/*
 * Opens the filter screen on a tap, passing along the price and origin option lists the listener
 * was built with.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.FilterActivity;
import com.bm.xf.data.FilterValueData;

import java.util.ArrayList;

public class CoffeeShopFilterListener implements View.OnClickListener {

	private CoffeeShopActivity coffeeShopActivity;

	private ArrayList<FilterValueData> priceList, prodareaList;

	public CoffeeShopFilterListener(CoffeeShopActivity coffeeShopActivity,
			ArrayList<FilterValueData> priceList,
			ArrayList<FilterValueData> prodareaList) {
		super();
		this.coffeeShopActivity = coffeeShopActivity;
		this.priceList = priceList;
		this.prodareaList = prodareaList;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(coffeeShopActivity, FilterActivity.class);
		Bundle bundle = new Bundle();
		// Both lists go into one Bundle under the keys 价格 and 产地, and that Bundle goes into the
		// intent under "filter"; the receiving screen has to read the same keys.
		bundle.putParcelableArrayList("价格", priceList);
		bundle.putParcelableArrayList("产地", prodareaList);
		intent.putExtra("filter", bundle);
		// Request code 0 lets the activity recognise this result in its onActivityResult.
		coffeeShopActivity.startActivityForResult(intent, 0);
	}

}
