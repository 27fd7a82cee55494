/*
 * Opens the product page for a tapped goods grid cell. The type decides the target: 15 and 16 go
 * to BuyGoodsActivity and the rest to CommodityDetailsActivity, with the goods id passed as "id".
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.data.GoodsListData;

import java.util.ArrayList;

public class GoodsListGridOnItemListener implements AdapterView.OnItemClickListener {
	private GoodsListActivity activity;
	private ArrayList<GoodsListData> dataList;

	public GoodsListGridOnItemListener(GoodsListActivity activity,
			ArrayList<GoodsListData> dataList) {
		this.activity = activity;
		this.dataList = dataList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Negative positions are ignored; position 0 and up index dataList directly.
		if (position >= 0) {
			GoodsListData goods = dataList.get(position);
			Intent intent;
			if (goods.getType() == 15 || goods.getType() == 16) {
				intent = new Intent(activity, BuyGoodsActivity.class);
			} else {
				intent = new Intent(activity,
						CommodityDetailsActivity.class);
			}
			intent.putExtra("id", goods.getId());
			activity.startActivity(intent);
		}
	}
}
