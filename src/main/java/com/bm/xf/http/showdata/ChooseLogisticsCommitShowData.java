/*
 * Handles the reply to submitting a logistics choice. It holds no screen, so a successful reply
 * has no visible effect, and only a failure shows the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ChooseLogisticsBean;
import com.bm.xf.utils.Tools;

/**
 * 选择物流提交
 * 
 */
public class ChooseLogisticsCommitShowData extends BaseShowData<ChooseLogisticsBean> {
	public ChooseLogisticsCommitShowData() {
	}

	@Override
	public void httpShowData(ChooseLogisticsBean result) {
		if (!result.isSuccess()) {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
