/*
 * Handles the reply to collecting a combo: success calls the activity's updateCollect and shows
 * the add-collection toast, and failure toasts the server's message. ComboDelCollectShowData calls
 * the same updateCollect after a removal.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ComboAddCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 套餐详情->收藏
 * 
 */
public class ComboAddCollectShowData extends BaseShowData<ComboAddCollectBean> {
	private ComboActivity activity;

	public ComboAddCollectShowData(ComboActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(ComboAddCollectBean result) {
		if (result.isSuccess()) {
			activity.updateCollect();
			Tools.showToast(R.string.add_collection_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
