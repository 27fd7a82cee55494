/*
 * Switches the search results between list and grid display when the head_search_form toggle
 * changes. Checked shows the grid and hides the list, and unchecked does the reverse. GONE takes
 * the hidden view out of layout, but both views stay alive, so the other listeners scroll and
 * refresh whichever one is showing.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.SearchGoodsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 切换listView和gridView监听类
 */
public class SearchGoodsListCheckedListener implements
		CompoundButton.OnCheckedChangeListener {
	private SearchGoodsActivity activity;

	private PullToRefreshListView listView;

	private PullToRefreshGridView gridView;

	public SearchGoodsListCheckedListener(SearchGoodsActivity activity,
			PullToRefreshListView listView, PullToRefreshGridView gridView) {
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Only head_search_form is handled; any other button using this listener is ignored.
		switch (buttonView.getId()) {
		case R.id.head_search_form:
			if (isChecked) {
				listView.setVisibility(View.GONE);
				gridView.setVisibility(View.VISIBLE);
			} else {
				listView.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			}
			break;

		}
	}

}
