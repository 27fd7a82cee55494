/*
 * Feeds the after-service list reply into AfterServiceActivity and stops the pull-to-refresh
 * indicator of the list it was given. httpShowData stops the indicator before checking the result,
 * so it ends in both cases: on success the activity redraws from the bean, and on failure the
 * server's message is toasted. The error method covers a request that fails outright.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.AfterServiceBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 售后服务
 * 
 */
public class AfterServiceShowData extends BaseShowData<AfterServiceBean> {
	private AfterServiceActivity afterServiceActivity;
	private PullToRefreshListView listView;

	public AfterServiceShowData(AfterServiceActivity afterServiceActivity, PullToRefreshListView listView) {
		this.afterServiceActivity = afterServiceActivity;
		this.listView = listView;
	}

	@Override
	public void httpShowData(AfterServiceBean result) {
		listView.onRefreshComplete();
		if (result.isSuccess()) {
			afterServiceActivity.updateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}

	}

	@Override
	public void error(VolleyError error, BaseRequest.Holder<AfterServiceBean> holder) {
		// A network error skips httpShowData, so the refresh is ended here too.
		super.error(error, holder);
		listView.onRefreshComplete();
	}
}
