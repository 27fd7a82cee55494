/*
 * Handles the reply to cancelling a goods return on GoodsDetailActivity: success toasts a fixed
 * message and reloads the detail through netWork, failure toasts the server's message as given.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CancelReturnGoodsBean;
import com.bm.xf.utils.Tools;

public class GoodsCancelReturnShowData extends BaseShowData<CancelReturnGoodsBean> {

	private GoodsDetailActivity activity;

	public GoodsCancelReturnShowData(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(CancelReturnGoodsBean result) {
		if (result.isSuccess()) {
			// 处理成功
			Tools.showToast(R.string.cancel_return_goods_success);
			// Only a success reply reloads, so the screen is refetched just when the cancel went
			// through.
			this.activity.netWork();
		} else {
			// 处理失败
			Tools.showToast(result.getErrorMessage());
		}
	}
}
