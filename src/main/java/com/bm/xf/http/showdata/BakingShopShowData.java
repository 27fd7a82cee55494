/*
 * Handles the bakery shop goods reply, which feeds both a list and a grid that can each be pulled
 * to refresh. Both views are told their refresh is complete before the result is checked, so both
 * indicators stop on success and on failure alike. A successful bean then goes to the activity's
 * updateUI, and a failed one to a toast.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BakingGoodsBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 烘焙店详情
 * 
 */
public class BakingShopShowData extends BaseShowData<BakingGoodsBean> {
	private BakingShopActivity bakingShopActivity;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;

	public BakingShopShowData(BakingShopActivity bakingShopActivity, PullToRefreshListView listView, PullToRefreshGridView gridView) {
		this.bakingShopActivity = bakingShopActivity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void httpShowData(BakingGoodsBean result) {
		listView.onRefreshComplete();
		gridView.onRefreshComplete();
		if (result.isSuccess()) {

			bakingShopActivity.updateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

	/**
	 * When the request fails, the base class handles the error first, and then both refresh
	 * indicators are stopped so that neither view stays in its loading state.
	 */
	@Override
	public void error(VolleyError errorBean, BaseRequest.Holder<BakingGoodsBean> holder) {
		super.error(errorBean, holder);
		listView.onRefreshComplete();
		gridView.onRefreshComplete();
	}

}
