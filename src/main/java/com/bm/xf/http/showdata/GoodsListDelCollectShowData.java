/*
 * Handles the reply to removing a goods-list item from favourites: success calls
 * GoodsListActivity.updateCollection and then toasts the fixed cancel text, failure toasts the
 * server's message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GoodsListDelCollecctBean;
import com.bm.xf.utils.Tools;

/**
 * 收藏夹中删除商品
 */
public class GoodsListDelCollectShowData extends BaseShowData<GoodsListDelCollecctBean> {

	private GoodsListActivity activity;

	public GoodsListDelCollectShowData(GoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(GoodsListDelCollecctBean result) {
		
		if (result.isSuccess()) {
			// Reached only on success, so a failed removal leaves the activity's favourite state
			// unchanged.
			activity.updateCollection();
			Tools.showToast(R.string.cancel_collection_success);
		}else {
			// 处理失败，显示失败提醒
			Tools.showToast(result.getErrorMessage());
			
		}
		
	}

}
