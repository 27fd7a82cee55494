/*
 * Handles the reply to removing a bakery shop from the collection, the reverse of
 * BakingAddCollectionShowData. Success has the shop screen update its collection state and shows a
 * cancel-collection toast; failure shows the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BakingDelCollectionBean;
import com.bm.xf.utils.Tools;

/**
 * 烘焙店详情->取消收藏
 * 
 */
public class BakingDelCollectionShowData extends BaseShowData<BakingDelCollectionBean> {
	private BakingShopActivity bakingShopActivity;

	public BakingDelCollectionShowData(BakingShopActivity bakingShopActivity) {
		this.bakingShopActivity = bakingShopActivity;
	}

	@Override
	public void httpShowData(BakingDelCollectionBean result) {
		if (result.isSuccess()) {
			bakingShopActivity.bakingDelCollectionUpdateUI();
			Tools.showToast(R.string.cancel_collection_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
