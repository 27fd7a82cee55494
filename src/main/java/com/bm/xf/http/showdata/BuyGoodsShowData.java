/*
 * Handles the goods-details reply for BuyGoodsActivity. A successful CommodityDetailsBean is
 * passed to updateUI so the screen can fill itself from it, and the server's error message is
 * toasted when the request failed.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CommodityDetailsBean;
import com.bm.xf.utils.Tools;

/**
 * 购买商品详情
 * 
 */
public class BuyGoodsShowData extends BaseShowData<CommodityDetailsBean> {
	private BuyGoodsActivity buyGoodsActivity;

	public BuyGoodsShowData(BuyGoodsActivity buyGoodsActivity) {
		this.buyGoodsActivity = buyGoodsActivity;
	}

	@Override
	public void httpShowData(CommodityDetailsBean result) {
		if (result.isSuccess()) {
			buyGoodsActivity.updateUI(result);

		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}
}
