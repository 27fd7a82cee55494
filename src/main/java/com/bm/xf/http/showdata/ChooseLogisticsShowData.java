/*
 * Handles the reply listing logistics options. A successful ChooseLogisticsBean goes to
 * ChooseLogisticsActivity's updateUI, and a failure has the server's error message toasted;
 * ChooseLogisticsCommitShowData uses the same bean type for the submit reply.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.ChooseLogisticsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ChooseLogisticsBean;
import com.bm.xf.utils.Tools;

/**
 * 选择物流
 * 
 */
public class ChooseLogisticsShowData extends BaseShowData<ChooseLogisticsBean> {
	private ChooseLogisticsActivity chooseLogisticsActivity;

	public ChooseLogisticsShowData(ChooseLogisticsActivity chooseLogisticsActivity) {
		this.chooseLogisticsActivity = chooseLogisticsActivity;
	}

	@Override
	public void httpShowData(ChooseLogisticsBean result) {
		if (result.isSuccess()) {
			chooseLogisticsActivity.updateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
