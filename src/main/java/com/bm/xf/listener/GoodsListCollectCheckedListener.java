/*
 * Toggles the favourite state of the item at a fixed position in the goods list. onCheckedChanged
 * is empty, so only onClick has any effect. A logged-in click sends either a remove or an add
 * request and flips the item's local flag right after issuing it; the shown code does not look at
 * the request's outcome. Without login the login screen opens instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.GoodsListData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

/**
 * 商品收藏监听器
 * 
 */
public class GoodsListCollectCheckedListener implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener {
	private GoodsListActivity activity;
	private ArrayList<GoodsListData> dataList;
	private int position;
	public GoodsListCollectCheckedListener(GoodsListActivity activity,
			ArrayList<GoodsListData> dataList, int position) {
		this.activity = activity;
		this.dataList = dataList;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_goods_list_collect:
			// 是否登陆
			if (UserTools.isLogin()) {
				// Only the value 1 counts as collected; any other value, such as 0 or 2, takes the
				// add branch and becomes 1.
				if (dataList.get(position).getIscollection() == 1) {
					// 取消收藏
					HttpServer.goodsListDelCollect(activity, dataList.get(position)
							.getId());
					// Only the data object is changed here; no adapter refresh is triggered by
					// this listener.
					dataList.get(position).setIscollection(0);
				} else {
					// 添加到收藏
					HttpServer.goodsListCollect(activity, dataList.get(position)
							.getId());
					dataList.get(position).setIscollection(1);
				}
			} else {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		// The grid cell's collect button follows the same path as the list row's.
		case R.id.item_grid_goods_collect:
			// 是否登陆
			if (UserTools.isLogin()) {
				if (dataList.get(position).getIscollection() == 1) {
					// 取消收藏
					HttpServer.goodsListDelCollect(activity, dataList.get(position)
							.getId());
					dataList.get(position).setIscollection(0);
				} else {
					// 添加到收藏
					HttpServer.goodsListCollect(activity, dataList.get(position)
							.getId());
					dataList.get(position).setIscollection(1);
				}
			} else {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		}
	}
}
