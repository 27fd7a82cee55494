/*
 * Opens SearchActivity through startActivityForResult with request code 1, so the search result
 * returns to the goods-list activity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.activity.SearchActivity;

public class GoodsListSearchListener implements View.OnClickListener {

	private GoodsListActivity activity;

	public GoodsListSearchListener(GoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SearchActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
