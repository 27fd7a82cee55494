/*
 * Handles the reply to clearing the search history. A successful SearchBean is passed to
 * SearchActivity's updateUI, so the screen redraws from what the server returns, and a failure has
 * its error message toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.SearchActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SearchBean;
import com.bm.xf.utils.Tools;

/**
 * 清空搜索记录
 * 
 */
public class ClearSearchHistoryShowData extends BaseShowData<SearchBean> {
	private SearchActivity searchActivity;

	public ClearSearchHistoryShowData(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void httpShowData(SearchBean result) {
		if (result.isSuccess()) {
			searchActivity.updateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}
}
