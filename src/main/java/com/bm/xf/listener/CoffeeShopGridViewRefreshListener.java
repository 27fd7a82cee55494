/*
 * Reloads the coffee shop grid through the activity's netWork on pull-down and loads further pages
 * on pull-up. The tab, sort direction, page and page count are copied in at construction; only
 * currentPage and isSuccessful change afterwards.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.activity.CoffeeShopActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class CoffeeShopGridViewRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<GridView> {

	private CoffeeShopActivity activity;

	private int buttonChooseState;

	private int dataSort;

	private boolean isSuccessful;

	private int currentPage;

	private int totalPage;

	public CoffeeShopGridViewRefreshListener(CoffeeShopActivity activity,
			int buttonChooseState, int dataSort, boolean isSuccessful,
			int currentPage, int totalPage) {
		super();
		this.activity = activity;
		this.buttonChooseState = buttonChooseState;
		this.dataSort = dataSort;
		this.isSuccessful = isSuccessful;
		this.currentPage = currentPage;
		this.totalPage = totalPage;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		// Pull-down requests the stored currentPage again rather than page 1.
		activity.netWork(activity,
				currentPage,
				String.valueOf(buttonChooseState),
				String.valueOf(dataSort));
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// The page advances only when the previous load was flagged successful and pages remain;
		// for example currentPage 2, totalPage 3 and isSuccessful true request page 3.
		if(isSuccessful && currentPage < totalPage) {
			currentPage++;
		}
		activity.netWork(activity,
				currentPage,
				String.valueOf(buttonChooseState),
				String.valueOf(dataSort));
		// Cleared after every pull-up, and nothing in this class sets it back to true, so a later
		// pull-up repeats the same page.
		isSuccessful = false;
	}

}
