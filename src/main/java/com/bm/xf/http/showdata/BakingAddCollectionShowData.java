/*
 * Handles the reply to collecting a bakery shop. On success the shop screen updates its collection
 * state and then a success toast is shown; on failure the server's message is toasted.
 * BakingDelCollectionShowData handles the reverse request.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BakingAddCollectionBean;
import com.bm.xf.utils.Tools;

/**
 * 烘焙店详情->收藏
 * 
 */
public class BakingAddCollectionShowData extends BaseShowData<BakingAddCollectionBean> {
	private BakingShopActivity bakingShopActivity;

	public BakingAddCollectionShowData(BakingShopActivity bakingShopActivity) {
		this.bakingShopActivity = bakingShopActivity;
	}

	@Override
	public void httpShowData(BakingAddCollectionBean result) {
		if (result.isSuccess()) {
			bakingShopActivity.bakingAddCollectionUpdateUI();
			Tools.showToast(R.string.add_collection_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
