/*
 * Opens FilterActivity for the ice-cream shop, handing it the price and origin option lists held
 * since construction. Both lists go into a Bundle under the keys "价格" and "产地", and the Bundle is
 * carried as the "filter" extra. FilterActivity must read the same keys to find them.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.FilterActivity;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.data.FilterValueData;

import java.util.ArrayList;

/**
 * 冰淇淋筛选控件点击事件处理类，点击启动筛选页面
 */
public class IceCreamFilterListener implements View.OnClickListener {

	private IceCreamShopActivity activity;
	private ArrayList<FilterValueData> priceList;
	private ArrayList<FilterValueData> prodareaList;

	/**
	 * 构造方法，创建时传入Activity
	 * 
	 * @param activity
	 */
	public IceCreamFilterListener(IceCreamShopActivity activity,
			ArrayList<FilterValueData> priceList,
			ArrayList<FilterValueData> prodareaList) {
		this.activity = activity;
		this.priceList = priceList;
		this.prodareaList = prodareaList;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FilterActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("价格", priceList);
		bundle.putParcelableArrayList("产地", prodareaList);
		intent.putExtra("filter", bundle);
		// Started for a result with request code 0, so any result FilterActivity sets comes back
		// to IceCreamShopActivity's onActivityResult with that code.
		activity.startActivityForResult(intent, 0);
	}

}
