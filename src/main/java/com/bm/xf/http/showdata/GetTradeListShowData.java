/*
 * Turns a trade-record reply into screen updates on RecordsConsumptionActivity and ends the
 * pull-to-refresh of the list passed in, both on a reply and on a network error. A success reply
 * goes whole to the activity's updateUI. A failure reply only toasts the server's message, and
 * only when that message is not null or empty.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GetTradeListBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GetTradeListShowData extends BaseShowData<GetTradeListBean> {

	private RecordsConsumptionActivity activity;
	private PullToRefreshListView listView;

	public GetTradeListShowData(@NonNull RecordsConsumptionActivity activity, PullToRefreshListView listView) {
		super();
		this.activity = activity;
		this.listView = listView;
	}

	/**
	 * 处理返回的数据
	 * @param result
	 */
	@Override
	public void httpShowData(GetTradeListBean result) {
		// The refresh is ended before the success check, so the list stops refreshing on failure
		// replies as well as on successes.
		this.listView.onRefreshComplete();
		if (result.isSuccess()) {
			// 显示记录信息
			activity.updateUI(result);
		} else {
			// 获取失败，显示错误提醒
			String errorMessage = result.getErrorMessage();
			if (!TextUtils.isEmpty(errorMessage)) {
				Tools.showToast(errorMessage);
			}
		}
	}

	@Override
	public void error(VolleyError error, BaseRequest.Holder<GetTradeListBean> holder) {
		// A network error skips httpShowData, so the refresh is ended here too.
		super.error(error, holder);
		this.listView.onRefreshComplete();
	}
}
