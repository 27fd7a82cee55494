/*
 * Toggles the favourite flag of one search result, from either the grid cell or the list row. The
 * shared dataList and the position are fixed when the listener is built. When the user is logged
 * in, a click sends a delete or add request for the item's id. It then flips iscollection locally
 * between 1 and 0 without waiting for the server's reply and calls updateCollection on the
 * activity. When the user is not logged in, it opens LoginActivity and changes nothing.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.data.SearchGoodsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

public class SearchGoodsCollectCheckListener implements View.OnClickListener {

	private SearchGoodsActivity activity;
	private ArrayList<SearchGoodsData> dataList;
	/**
	 * Index into dataList taken when the listener is built; it must still point at the same item
	 * when the click happens.
	 */
	private int position;

	public SearchGoodsCollectCheckListener(SearchGoodsActivity activity,
			ArrayList<SearchGoodsData> dataList, int position) {
		this.activity = activity;
		this.dataList = dataList;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_grid_search_goods_collect:
			// 登陆情况下
			if (UserTools.isLogin()) {
				// 取消收藏
				if (dataList.get(position)
						.getIscollection() == 1) {
					HttpServer.searchGoodsDelCollect(activity, dataList
							.get(position).getId());
					dataList.get(position).setIscollection(0);
					activity.updateCollection();
				} else {// 收藏
					HttpServer.searchGoodsCollect(activity, dataList
							.get(position).getId());
					dataList.get(position).setIscollection(1);
					activity.updateCollection();
				}
			} else {// 没有登陆
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		// The list row uses the same logic as the grid cell above.
		case R.id.item_search_goods_list_collect:
			if (UserTools.isLogin()) {
				// 取消收藏
				if (dataList.get(position)
						.getIscollection() == 1) {
					HttpServer.searchGoodsDelCollect(activity, dataList
							.get(position).getId());
					dataList.get(position).setIscollection(0);
					activity.updateCollection();
				} else {// 收藏
					HttpServer.searchGoodsCollect(activity, dataList
							.get(position).getId());
					dataList.get(position).setIscollection(1);
					activity.updateCollection();
				}
			} else {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		}
	}
}
