/*
 * Handles the reply to collecting the coffee shop. Success calls the activity's collectionUpdateUI
 * and then shows the add-collection toast, and failure toasts the server's error message;
 * CoffeeShopCancelCollectionShowData handles the reverse request.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CoffeeShopCollectionBean;
import com.bm.xf.utils.Tools;

/**
 * 收藏
 * 
 */
public class CoffeeShopCollectionShowData extends BaseShowData<CoffeeShopCollectionBean> {
	private CoffeeShopActivity coffeeShopActivity;

	public CoffeeShopCollectionShowData(CoffeeShopActivity coffeeShopActivity) {
		this.coffeeShopActivity = coffeeShopActivity;
	}

	@Override
	public void httpShowData(CoffeeShopCollectionBean result) {
		if (result.isSuccess()) {
			coffeeShopActivity.collectionUpdateUI();
			Tools.showToast(R.string.add_collection_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
