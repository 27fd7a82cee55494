/*
 * Handles two buttons on the hot-sale screen: back-to-top and the shopping cart. Back-to-top
 * scrolls both the list and the grid to their first item, so whichever layout is visible ends at
 * the top. The cart button opens ShoppingCartActivity for a logged-in user and LoginActivity
 * otherwise.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 热销回到顶部按钮、购物车点击监听处理类
 */
public class HotListClickListener implements View.OnClickListener {
	private HotListActivity activity;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;

	/**
	 * 构造方法，创建时传入Activity，ListView以及GridView
	 * 
	 * @param activity
	 */
	public HotListClickListener(HotListActivity activity, PullToRefreshListView listView, PullToRefreshGridView gridView) {
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.activity_hot_list_return_top:    // 回到顶部
				// getRefreshableView returns the ListView or GridView wrapped by the
				// pull-to-refresh widget, which is the view that actually scrolls. The hidden
				// layout is scrolled too, so both are at the top after a switch.
				listView.getRefreshableView().smoothScrollToPosition(0);
				gridView.getRefreshableView().smoothScrollToPosition(0);
				break;
			case R.id.activity_hot_list_shopping_car:    // 点击跳转到购物车页面
				if (UserTools.isLogin()) {
					Intent intent = new Intent(activity, ShoppingCartActivity.class);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(activity, LoginActivity.class);
					activity.startActivity(intent);
				}
				break;
		}
	}
}
