/*
 * Handles the reply to cancelling a return on the after-service screen. The AfterServiceData entry
 * given at construction is kept until the reply arrives. On success a confirmation toast is shown
 * and that entry is passed to the activity's cancelReturnGoods; on failure only the server's
 * message appears.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.data.AfterServiceData;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CancelReturnGoodsBean;
import com.bm.xf.utils.Tools;

/**
 * 售后服务-->退货管理-->取消退货
 * 
 */
public class AfterCancelReturnGoodsShowData extends BaseShowData<CancelReturnGoodsBean> {
	private AfterServiceActivity activity;
	private AfterServiceData data;

	public AfterCancelReturnGoodsShowData(AfterServiceActivity activity, AfterServiceData data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void httpShowData(CancelReturnGoodsBean result) {
		if (result.isSuccess()) {
			Tools.showToast(R.string.cancel_return_goods_success);
			activity.cancelReturnGoods(data);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
