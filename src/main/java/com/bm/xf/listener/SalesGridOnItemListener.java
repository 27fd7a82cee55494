/*
 * Opens the commodity details screen for a tapped grid cell, passing that item's goods id as the
 * "id" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.SalesActivity;
import com.bm.xf.data.SalesData;

import java.util.ArrayList;

public class SalesGridOnItemListener implements AdapterView.OnItemClickListener {
	private SalesActivity activity;
	private ArrayList<SalesData> listData;

	public SalesGridOnItemListener(SalesActivity activity,
			ArrayList<SalesData> listData) {
		super();
		this.activity = activity;
		this.listData = listData;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, CommodityDetailsActivity.class);
		// The position indexes the shared list directly, with no header offset, unlike the list
		// view's item listener.
		intent.putExtra("id", listData.get(position).getGoodsid());
		activity.startActivity(intent);

	}

}
