/*
 * Handles the reply to adding a goods-list item to favourites: success calls
 * GoodsListActivity.updateCollection and then toasts the fixed success text, failure toasts the
 * server's message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GoodsListCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 添加到收藏夹
 */
public class GoodsListCollectShowData extends BaseShowData<GoodsListCollectBean> {

	private GoodsListActivity activity;

	public GoodsListCollectShowData(GoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(GoodsListCollectBean result) {
		
		if (result.isSuccess()) {
			// Reached only on success, so a failed add leaves the activity's favourite state
			// unchanged.
			activity.updateCollection();
			Tools.showToast(R.string.add_collection_success);
		} else {
			// 处理失败，显示错误提示
			Tools.showToast(result.getErrorMessage());
		}
	}
}
