/*
 * Same paging for the special-sales list: pull-down reloads page 1 and pull-up requests a further
 * page through HttpServer.salesSpecial with the fragment's filters, clearing the fragment's
 * success flag afterwards.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class SpecialListPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private SalesSpecialFragment fragment;
	private boolean isSuccess;
	
	public SpecialListPullToRefreshListener(SalesSpecialFragment fragment, boolean isSuccess) {
		this.fragment = fragment;
		this.isSuccess = isSuccess;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.setCurrentPage(1);
		HttpServer.salesSpecial(fragment, 1, fragment.getType(),
				fragment.getSort(), fragment.getRequestFilterList(),
				fragment.getTypelist(), fragment.getRequestStartPrice(), fragment.getRequestEndPrice());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// This checks neither the success flag nor strict less-than: at page 3 of 3 it moves to
		// page 4, and only once the page is past the total does it stop advancing and request the
		// same page again.
		if (fragment.getCurrentPage() <= fragment.getTotalPage()) {
			fragment.setCurrentPage(fragment.getCurrentPage() + 1);
		}
		HttpServer.salesSpecial(fragment, fragment.getCurrentPage(), fragment.getType(),
				fragment.getSort(), fragment.getRequestFilterList(), fragment.getTypelist(), fragment.getRequestStartPrice(),
				fragment.getRequestEndPrice());
		fragment.setIsSuccess(false);
	}

}
