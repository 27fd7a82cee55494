/*
 * Handles the reply to adding the item on CommodityDetailsActivity to the collection. Success
 * calls the activity's collection update, and failure toasts the server's error message; unlike
 * the shop variants, it shows no success toast of its own.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.AddToCollectionBean;
import com.bm.xf.utils.Tools;

/**
 * 购买商品详情——>加入收藏
 * 
 */
public class AddToCollectionShowData extends BaseShowData<AddToCollectionBean> {
	private CommodityDetailsActivity commodityDetailsActivity;

	public AddToCollectionShowData(CommodityDetailsActivity commodityDetailsActivity) {
		this.commodityDetailsActivity = commodityDetailsActivity;
	}

	@Override
	public void httpShowData(AddToCollectionBean result) {
		if (result.isSuccess()) {
			commodityDetailsActivity.commodityAddCollectionUpdateUI();

		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
