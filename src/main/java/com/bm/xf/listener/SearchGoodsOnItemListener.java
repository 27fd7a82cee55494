/*
 * Opens the detail screen for a tapped row in the search results list. It picks BuyGoodsActivity
 * for item types 15 and 16 and CommodityDetailsActivity for all others, and passes the item's id
 * as the "id" extra.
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
 * 商品列表listView的item监听类
 */
public class SearchGoodsOnItemListener implements AdapterView.OnItemClickListener {
	private SearchGoodsActivity activity;

	private ArrayList<SearchGoodsData> dataList;

	public SearchGoodsOnItemListener(SearchGoodsActivity activity,
			ArrayList<SearchGoodsData> dataList) {
		this.dataList = dataList;
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is skipped, so tapping position 1 opens dataList.get(0).
		if (position >= 1) {
			// listView带有下拉刷新头部，位置需减一
			SearchGoodsData data = dataList.get(position-1);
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
