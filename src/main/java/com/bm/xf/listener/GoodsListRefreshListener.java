/*
 * Drives pull-to-refresh for the goods list. Pulling down reloads page 1, and pulling up requests
 * the next page. Both use the sort type, direction and filters that GoodsListOnClickListener
 * stored in GoodsListActivity.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class GoodsListRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private GoodsListActivity activity;

	public GoodsListRefreshListener(GoodsListActivity activity) {
		this.activity = activity;
	}

	// 下拉刷新
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Page 1 is passed directly, so the request does not depend on the order of the
		// setCurrentPage call below.
		HttpServer.goodsList(activity, 1, activity.getType(),
				activity.getSort(), activity.getKeyCode(),
				activity.getRequestFilterList(), activity.getRequestBrandList(),
				activity.getRequestPackitemList(), activity.getTypelist(), 
				activity.getRequestStartPrice(), activity.getRequestEndPrice(),
				activity.getSearch());
		activity.setCurrentPage(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page advances only while currentPage is at most totalPage. With 3 total pages, page
		// 3 becomes 4 and page 4 is requested; later pulls keep requesting page 4.
		if (activity.getCurrentPage() <= activity.getTotalPage()) {
			activity.setCurrentPage(activity.getCurrentPage() + 1);
		}
		HttpServer.goodsList(activity, activity.getCurrentPage(),
				activity.getType(), activity.getSort(), activity.getKeyCode(),
				activity.getRequestFilterList(), activity.getRequestBrandList(),
				activity.getRequestPackitemList(), activity.getTypelist(),
				activity.getRequestStartPrice(), activity.getRequestEndPrice(),
				activity.getSearch());
	}

}
