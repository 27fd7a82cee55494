/*
 * Switches the goods list between list and grid display by toggling the two pull-to-refresh views'
 * visibility. Only the head_search_form button is handled, so changes on any other button do
 * nothing.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 商品列表显示样式按钮监听器
 * 
 */
public class GoodsListOnCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private GoodsListActivity activity;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;

	public GoodsListOnCheckedListener(GoodsListActivity activity, PullToRefreshListView listView, PullToRefreshGridView gridView) {
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		// 表格
		case R.id.head_search_form:
			// Unchecked shows the list and checked shows the grid, so after any change exactly one
			// of the two is visible.
			if (!isChecked) {
				listView.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
				
			} else {
				listView.setVisibility(View.GONE);
				gridView.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
}
