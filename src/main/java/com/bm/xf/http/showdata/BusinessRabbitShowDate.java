/*
 * Handles the discount-merchant list reply for BusinessRabbitActivity and ends the pull-to-refresh
 * on the list it was given. httpShowData ends the refresh before the success check, so it stops
 * both when the bean goes to updateUI and when only the server's error message is toasted. The
 * error method ends it for a failed request.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.BusinessRabbitActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BusinessRabbitBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 优惠商家
 * 
 */
public class BusinessRabbitShowDate extends BaseShowData<BusinessRabbitBean> {
	private BusinessRabbitActivity activity;
	private PullToRefreshListView listView;

	public BusinessRabbitShowDate(BusinessRabbitActivity activity, PullToRefreshListView listView) {
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public void httpShowData(BusinessRabbitBean result) {
		listView.onRefreshComplete();
		if (result.isSuccess()) {

			activity.updateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

	@Override
	public void error(VolleyError error, BaseRequest.Holder<BusinessRabbitBean> holder) {
		// A network error skips httpShowData, so the refresh is ended here too.
		super.error(error, holder);
		listView.onRefreshComplete();
	}
}
