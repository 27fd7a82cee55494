/*
 * Reloads the goods grid on pull gestures by calling HttpServer.goodsList with every query
 * parameter read from the activity at that moment. Pull-down repeats the request for the current
 * page unchanged. Pull-up advances the page only when the activity's success flag is set and the
 * last page has not been reached. It then requests that page and clears the flag, so repeated
 * pull-ups do not advance again until something sets the flag back to true.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 商品列表-表格刷新监听器
 * 
 */
public class GoodsGridRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<GridView> {
	private GoodsListActivity activity;

	public GoodsGridRefreshListener(GoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		HttpServer.goodsList(activity, activity.getCurrentPage(),
				activity.getType(), activity.getSort(),
				activity.getKeyCode(), activity.getRequestFilterList(),
				activity.getRequestBrandList(),
				activity.getRequestPackitemList(), activity.getTypelist(), activity.getRequestStartPrice(), activity.getRequestEndPrice(), activity.getSearch());

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// 当成功时，页数+1
		if (activity.isSuccess()) {
			// With current page 3 of 3 the page stays 3 and page 3 is requested again.
			if (activity.getCurrentPage() < activity.getTotalPage()) {
				activity.setCurrentPage(activity.getCurrentPage() + 1);
			}
		}
		HttpServer.goodsList(activity, activity.getCurrentPage(),
				activity.getType(), activity.getSort(),
				activity.getKeyCode(), activity.getRequestFilterList(),
				activity.getRequestBrandList(),
				activity.getRequestPackitemList(), activity.getTypelist(), activity.getRequestStartPrice(), activity.getRequestEndPrice(), activity.getSearch());
		// The flag is cleared after the request is issued, not before.
		activity.setIsSuccess(false);
	}

}
