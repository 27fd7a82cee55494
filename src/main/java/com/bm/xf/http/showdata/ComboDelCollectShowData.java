/*
 * Handles the reply to removing a combo from the collection. On success it calls the same
 * updateCollect used after collecting and then shows the cancel-collection toast; on failure it
 * toasts the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ComboDelCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 套餐详情页->取消收藏
 * 
 */
public class ComboDelCollectShowData extends BaseShowData<ComboDelCollectBean> {
	private ComboActivity activity;

	public ComboDelCollectShowData(ComboActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(ComboDelCollectBean result) {
		if (result.isSuccess()) {
			activity.updateCollect();
			Tools.showToast(R.string.cancel_collection_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
