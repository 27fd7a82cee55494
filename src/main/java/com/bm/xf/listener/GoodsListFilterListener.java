/*
 * Opens FilterActivity with the current filter options packed into one Bundle under the key
 * "filter". The four lists given at construction are stored by reference. The store-format list is
 * read from the activity at click time. The request code 0 sends the screen's result back to the
 * goods list activity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.FilterActivity;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.data.FilterValueData;

import java.util.ArrayList;

/**
 * 过滤对话框显示监听器
 * 
 */
public class GoodsListFilterListener implements View.OnClickListener {
	private GoodsListActivity activity;
	private ArrayList<FilterValueData> priceList;
	private ArrayList<FilterValueData> prodareaList;
	private ArrayList<FilterValueData> brandList;
	private ArrayList<FilterValueData> packitemList;

	public GoodsListFilterListener(GoodsListActivity activity,
			ArrayList<FilterValueData> priceList, ArrayList<FilterValueData> prodareaList, ArrayList<FilterValueData> brandList,
			ArrayList<FilterValueData> packitemList) {
		this.activity = activity;
		this.priceList = priceList;
		this.prodareaList = prodareaList;
		this.brandList = brandList;
		this.packitemList = packitemList;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FilterActivity.class);
		Bundle bundle = new Bundle();
		// The string keys must match the ones FilterActivity reads; the four fixed lists go under
		// their own keys.
		bundle.putParcelableArrayList("价格", priceList);
		bundle.putParcelableArrayList("产地", prodareaList);
		bundle.putParcelableArrayList("品牌", brandList);
		bundle.putParcelableArrayList("包装", packitemList);
		// This list is fetched on every click, unlike the four lists fixed at construction.
		bundle.putParcelableArrayList("店铺业态", activity.getTypeList());
		intent.putExtra("filter", bundle);
		activity.startActivityForResult(intent, 0);
	}

}
