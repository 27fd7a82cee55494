/*
 * Pull-to-refresh handler for the grid of search results. Pulling down reloads page 1, and pulling
 * up asks for the next page, both using the type, sort and search text stored on the activity.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 搜索商品下拉刷新
 */
public class SearchGoodsGridRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<GridView> {

	private SearchGoodsActivity activity;

	public SearchGoodsGridRefreshListener(SearchGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {

			// Page 1 is requested explicitly, and the activity's page counter is then set to match
			// it.
			HttpServer.searchGoods(activity, 1, activity.getType(),
					activity.getSort(), activity.getSearch());
			activity.setCurrentPage(1);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {

		// The page advances only when the last load succeeded and more pages remain; otherwise the
		// same page is requested again, so page 3 of 3 repeats page 3.
		if (activity.isSuccess()&&activity.getCurrentPage()<activity.getTotalPage()) {
			activity.setCurrentPage(activity.getCurrentPage() + 1);
		}
		HttpServer.searchGoods(activity, activity.getCurrentPage(),
				activity.getType(), activity.getSort(), activity.getSearch());
			// Clearing the flag means the next pull-up cannot advance the page until isSuccess is
			// true again.
			activity.setIsSuccess(false);
	}

}
