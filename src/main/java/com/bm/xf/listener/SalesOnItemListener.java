/*
 * Opens the commodity details screen for a tapped list row, sending the item's goods id as "id"
 * and expecting a result under request code 2.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.SalesActivity;
import com.bm.xf.data.SalesData;

import java.util.ArrayList;

public class SalesOnItemListener implements AdapterView.OnItemClickListener {
	private SalesActivity activity;
	private ArrayList<SalesData> listData;

	public SalesOnItemListener(SalesActivity activity,
			ArrayList<SalesData> listData) {
		super();
		this.activity = activity;
		this.listData = listData;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, CommodityDetailsActivity.class);
		// 列表带下拉刷新头部，位置需减一
		intent.putExtra("id", listData.get(position - 1).getGoodsid());
		// Started for a result, so the outcome comes back to SalesActivity's onActivityResult with
		// request code 2.
		activity.startActivityForResult(intent, 2);

	}

}
