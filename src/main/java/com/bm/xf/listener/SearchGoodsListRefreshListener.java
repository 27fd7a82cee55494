/*
 * Pull-to-refresh handler for the list of search results. Pulling down reloads page 1, and pulling
 * up asks for a further page, both using the type, sort and search text stored on the activity.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 搜索商品的listView刷新监听类
 */
public class SearchGoodsListRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private SearchGoodsActivity activity;

	public SearchGoodsListRefreshListener(SearchGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		HttpServer.searchGoods(activity, 1, activity.getType(),
				activity.getSort(), activity.getSearch());
		activity.setCurrentPage(1);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The counter advances while the current page is at most the total, so with 3 pages a
		// pull-up from page 3 requests page 4. Unlike the grid handler, this one does not check
		// isSuccess.
		if (activity.getCurrentPage() <= activity.getTotalPage()) {
			activity.setCurrentPage(activity.getCurrentPage() + 1);
		}
		HttpServer.searchGoods(activity, activity.getCurrentPage(),
				activity.getType(), activity.getSort(), activity.getSearch());

	}

}
