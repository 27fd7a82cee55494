/*
 * Passes the reply for received logistics goods to LogisticsGoodsListActivity: success goes whole
 * to updateUI, failure toasts the server's message, and no refresh view is touched.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.LogisticsGoodsListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.LogisticsGoodsDataBean;
import com.bm.xf.utils.Tools;

/**
 * 我的物流，收到的货
 */
public class LogisticsGoodsListShowData extends BaseShowData<LogisticsGoodsDataBean> {

	private LogisticsGoodsListActivity activity;

	public LogisticsGoodsListShowData(
			LogisticsGoodsListActivity logisticsGoodsListActivity) {
		this.activity = logisticsGoodsListActivity;
	}

	@Override
	public void httpShowData(LogisticsGoodsDataBean result) {
		
		// There is no error override, so a network failure causes no change to the screen here.
		if (result.isSuccess()) {
			// 成功，更新界面
			this.activity.updateUI(result);
			
		} else {
			// 失败，给出错误提示
			Tools.showToast(result.getErrorMessage());
		}
	}
}
