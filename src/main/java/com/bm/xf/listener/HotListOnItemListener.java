/*
 * Opens CommodityDetailsActivity for a tapped hot-sale list row, passing that item's goods id as
 * the "id" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.data.HotListData;

import java.util.ArrayList;

/**
 * 
 * 热销ListView点击事件处理类，点击任意一项，跳转到商品详情
 */
public class HotListOnItemListener implements AdapterView.OnItemClickListener {

	private HotListActivity activity;
	private ArrayList<HotListData> listData;

	/**
	 * 构造方法，创建监听事传入activity
	 *
	 * @param activity
	 */
	public HotListOnItemListener(HotListActivity activity, ArrayList<HotListData> listData) {
		this.activity = activity;
		this.listData = listData;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, CommodityDetailsActivity.class);
		// Positions here run one ahead of listData. The first data row arrives as position 1 and
		// reads index 0, so position 0 would give index -1.
		intent.putExtra("id", listData.get(position - 1).getGoodsid());
		activity.startActivity(intent);
	}

}
