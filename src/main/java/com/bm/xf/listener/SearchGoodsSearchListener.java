/*
 * Opens SearchActivity on click. It uses startActivityForResult with request code 0, so
 * SearchActivity can return a result to SearchGoodsActivity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.SearchActivity;
import com.bm.xf.activity.SearchGoodsActivity;

public class SearchGoodsSearchListener implements View.OnClickListener {

	private SearchGoodsActivity activity;

	public SearchGoodsSearchListener(SearchGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 搜索页面
		Intent intent = new Intent(activity, SearchActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
