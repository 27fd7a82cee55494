package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.HotListActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 热销List刷新事件监听处理类
 */
public class HotListReFreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private HotListActivity activity;

	/**
	 * 构造方法，创建时传入Activity
	 * 
	 * @param activity
	 */
	public HotListReFreshListener(HotListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down always restarts from page 1.
		activity.setCurrentPage(1);
		// The list passes "1" as the last argument, where the grid passes "0".
		HttpServer.hotListGet(activity, 1, "0", "1");
	}

	/**
	 * 上拉加载
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// With total 3, current 2 becomes 3 and current 3 stays 3.
		if (activity.getCurrentPage() < activity.getTotalPage()) {
			activity.setCurrentPage(activity.getCurrentPage() + 1);
			// The request is sent only when the page advanced.
			HttpServer.hotListGet(activity, activity.getCurrentPage(), "0", "1");
		} else {
			refreshView.onRefreshComplete();
		}
	}

}
