/*
 * Handles the back-to-top and shopping cart buttons of the sales screen. The activity passes in
 * both the list and the grid view. The cart button sends the user to the cart or to login,
 * depending on UserTools.isLogin.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.SalesActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SalesClickListener implements View.OnClickListener {

	private SalesActivity activity;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;

	public SalesClickListener(SalesActivity activity,
			PullToRefreshListView listView, PullToRefreshGridView gridView) {
		super();
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		/********************* 回到顶部 ***********************/
		case R.id.activity_sales_return_top:
			// Both views are scrolled because either one may be the one shown; the hidden one also
			// has its position reset.
			listView.getRefreshableView().smoothScrollToPosition(0);
			gridView.getRefreshableView().smoothScrollToPosition(0);
			break;
		/********************* 商城购物车 ***********************/
		case R.id.activity_sales_shopping_car:
			// A user who is not logged in gets the login screen instead; this listener does not
			// open the cart after login.
			if (UserTools.isLogin()) {
				intent = new Intent(activity, ShoppingCartActivity.class);
				activity.startActivity(intent);
			} else {
				intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		default:
			break;
		}

	}



}
