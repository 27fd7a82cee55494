/*
 * Handles the reply to adding the goods on BuyGoodsActivity to the user's collection: success lets
 * the activity refresh its collection state, and failure shows the server's error message as a
 * toast.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.AddToCollectionBean;
import com.bm.xf.utils.Tools;

/**
 * 购买商品详情
 * 
 */
public class AddToCollectionGoodsShowData extends BaseShowData<AddToCollectionBean> {
	private BuyGoodsActivity buyGoodsActivity;

	public AddToCollectionGoodsShowData(BuyGoodsActivity buyGoodsActivity) {
		this.buyGoodsActivity = buyGoodsActivity;
	}

	@Override
	public void httpShowData(AddToCollectionBean result) {
		if (result.isSuccess()) {
			buyGoodsActivity.goodsAddCollectionUpdateUI();

		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
