/*
 * Drives paging of the special-sales grid: pulling down reloads page 1 and pulling up asks for the
 * next page, both through HttpServer.salesSpecial with the fragment's current type, sort, filter
 * list, type list and price range. Paging state lives in the fragment: the current page, the total
 * page count and a success flag that this listener clears after each pull-up request.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class SpecialGridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
	private SalesSpecialFragment fragment;
	/**
	 * This is set only in the constructor. Pull-up reads the fragment's current flag instead.
	 */
	private boolean isSuccess;
	
	public SpecialGridRefreshListener(SalesSpecialFragment fragment, boolean isSuccess) {
		this.fragment = fragment;
		this.isSuccess = isSuccess;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		// Resetting to 1 keeps the fragment's page counter in step with the page 1 request.
		fragment.setCurrentPage(1);
		HttpServer.salesSpecial(fragment, 1, fragment.getType(),
				fragment.getSort(), fragment.getRequestFilterList(),
				fragment.getTypelist(), fragment.getRequestStartPrice(), fragment.getRequestEndPrice());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// The page advances only after a successful load and while pages remain; otherwise the
		// current page is requested again, e.g. at page 3 of 3, or after a failed load, page 3 is
		// fetched once more.
		if (fragment.isSuccess() && fragment.getCurrentPage() < fragment.getTotalPage()) {
			fragment.setCurrentPage(fragment.getCurrentPage() + 1);
		}
		HttpServer.salesSpecial(fragment, fragment.getCurrentPage(), fragment.getType(),
				fragment.getSort(), fragment.getRequestFilterList(), fragment.getTypelist(), fragment.getRequestStartPrice(),
				fragment.getRequestEndPrice());
		// Cleared right after sending, so a further pull-up before the fragment sets it again
		// repeats the same page.
		fragment.setIsSuccess(false);
	}

}
