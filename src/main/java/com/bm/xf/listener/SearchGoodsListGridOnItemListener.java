/*
 * Opens the detail screen for a tapped grid cell of search results. The position indexes dataList
 * directly, with no header offset. Items of type 15 or 16 open BuyGoodsActivity and all other
 * items open CommodityDetailsActivity, with the item's id passed as the "id" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.data.SearchGoodsData;

import java.util.ArrayList;

/**
 * 商品列表gridView的item监听类
 */
public class SearchGoodsListGridOnItemListener implements AdapterView.OnItemClickListener {
	private SearchGoodsActivity activity;

	private ArrayList<SearchGoodsData> dataList;

	public SearchGoodsListGridOnItemListener(SearchGoodsActivity activity,
			ArrayList<SearchGoodsData> dataList) {
		this.dataList = dataList;
		this.activity = activity;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Negative positions are ignored.
		if (position >= 0) {
			SearchGoodsData data = dataList.get(position);
			Intent intent;
			if (data.getType() == 15 || data.getType() == 16) {
				intent = new Intent(activity, BuyGoodsActivity.class);
			} else {
				intent = new Intent(activity, CommodityDetailsActivity.class);
			}
			intent.putExtra("id", data.getId());
			activity.startActivity(intent);
		}
	}
}
