/*
 * Handles the reply for the whole-order purchase screen, passing a successful BuyPackageBean to
 * the activity's updateUI and toasting the server's error otherwise. The list's pull-to-refresh is
 * ended at the top of httpShowData so it stops for either outcome, and the error method ends it
 * again when the request itself fails.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.BuyPackageActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BuyPackageBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 购买整单界面
 * 
 */
public class BuyPackageShowData extends BaseShowData<BuyPackageBean> {
	private BuyPackageActivity buyPackageActivity;
	private PullToRefreshListView listView;

	public BuyPackageShowData(BuyPackageActivity buyPackageActivity, PullToRefreshListView listView) {
		this.buyPackageActivity = buyPackageActivity;
		this.listView = listView;
	}

	@Override
	public void httpShowData(BuyPackageBean result) {
		listView.onRefreshComplete();
		if (result.isSuccess()) {
			buyPackageActivity.updateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

	@Override
	public void error(VolleyError error, BaseRequest.Holder<BuyPackageBean> holder) {
		// A network error skips httpShowData, so the refresh is ended here too.
		super.error(error, holder);
		listView.onRefreshComplete();
	}
}
