/*
 * Handles the reply to removing the coffee shop from the collection, the counterpart of
 * CoffeeShopCollectionShowData. Success calls cancelCollectionUpdateUI on the activity and shows
 * the cancel-collection toast, while failure shows only the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CoffeeShopCancelCollectionBean;
import com.bm.xf.utils.Tools;

/**
 * 取消收藏
 * 
 */
public class CoffeeShopCancelCollectionShowData extends BaseShowData<CoffeeShopCancelCollectionBean> {
	private CoffeeShopActivity coffeeShopActivity;

	public CoffeeShopCancelCollectionShowData(CoffeeShopActivity coffeeShopActivity) {
		this.coffeeShopActivity = coffeeShopActivity;
	}

	@Override
	public void httpShowData(CoffeeShopCancelCollectionBean result) {
		if (result.isSuccess()) {
			coffeeShopActivity.cancelCollectionUpdateUI();
			Tools.showToast(R.string.cancel_collection_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
