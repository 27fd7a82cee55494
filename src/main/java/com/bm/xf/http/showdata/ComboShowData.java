/*
 * Handles the combo details reply, passing a successful ComboBean to the activity's goodsGet and
 * toasting failures. The activity's list is fetched each time and its refresh is ended at the
 * start of httpShowData and in the error method, after the base class runs, so the refresh stops
 * on success, on a failed reply and on a failed request.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ComboBean;
import com.bm.xf.utils.Tools;

/**
 * 套餐详情
 * 
 */
public class ComboShowData extends BaseShowData<ComboBean> {
	private ComboActivity activity;

	public ComboShowData(ComboActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(ComboBean result) {
		activity.getListView().onRefreshComplete();
		if (result.isSuccess()) {
			activity.goodsGet(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

	@Override
	public void error(VolleyError errorBean, BaseRequest.Holder<ComboBean> holder) {
		super.error(errorBean, holder);
		activity.getListView().onRefreshComplete();
	}

}
