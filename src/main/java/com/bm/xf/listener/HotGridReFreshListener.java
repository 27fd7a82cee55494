/*
 * Drives paging for the hot-sale grid, with the page counter held in HotListActivity. Pulling down
 * resets the current page to 1 and reloads it. Pulling up advances the page and requests it.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.activity.HotListActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 热销Grid刷新事件监听处理类
 */
public class HotGridReFreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {

	private HotListActivity activity;

	/**
	 * 构造方法，创建时传入Activity
	 * 
	 * @param activity
	 */
	public HotGridReFreshListener(HotListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		activity.setCurrentPage(1);
		HttpServer.hotListGet(activity, activity.getCurrentPage(), "0", "0");
	}

	/**
	 * 上拉加载
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// The page grows only while current is at most total. For example, with total 3 a current
		// page of 3 becomes 4. The request below is sent either way.
		if (activity.getCurrentPage() <= activity.getTotalPage()) {
			activity.setCurrentPage(activity.getCurrentPage() + 1);
		}
		HttpServer.hotListGet(activity, activity.getCurrentPage(), "0", "0");
	}

}
