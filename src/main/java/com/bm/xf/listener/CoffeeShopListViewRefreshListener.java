/*
 * Drives pull-to-refresh for the coffee shop list: pull-down reloads page 1, and pull-up requests
 * the page after the one given at construction.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.CoffeeShopActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class CoffeeShopListViewRefreshListener implements  
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private CoffeeShopActivity activity;
	
	private int buttonChooseState;

	private int dataSort;
	
	/**
	 * Never updated in this class, so every pull-up sends the same page number; with currentPage
	 * 1, each pull-up asks for page 2.
	 */
	private int currentPage;

	private int totalPage;

	public CoffeeShopListViewRefreshListener(CoffeeShopActivity activity,
			int buttonChooseState, int dataSort, int currentPage, int totalPage) {
		super();
		this.activity = activity;
		this.buttonChooseState = buttonChooseState;
		this.dataSort = dataSort;
		this.currentPage = currentPage;
		this.totalPage = totalPage;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Tab and direction are passed as strings, so tab 1 with direction 0 becomes "1" and "0".
		activity.netWork(activity,
				1,
				String.valueOf(buttonChooseState),
				String.valueOf(dataSort));
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.netWork(activity,
				currentPage + 1,
				String.valueOf(buttonChooseState),
				String.valueOf(dataSort));
	}

}
