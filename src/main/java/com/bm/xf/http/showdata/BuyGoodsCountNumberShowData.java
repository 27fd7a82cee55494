/*
 * Handles the reply to adding goods to the cart from BuyGoodsActivity. A successful
 * OverlayShopcartNumBean goes to commodityCartNumUI, and then the add-to-cart toast is shown;
 * otherwise the server's message is toasted. The activity passed in is marked non-null.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;

import com.bm.xf.R;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.OverlayShopcartNumBean;
import com.bm.xf.utils.Tools;

/**
 * 购买商品->添加商品到购物车
 *
 */
public class BuyGoodsCountNumberShowData extends BaseShowData<OverlayShopcartNumBean> {
	private BuyGoodsActivity activity;

	public BuyGoodsCountNumberShowData(@NonNull BuyGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(OverlayShopcartNumBean result) {
		if (result.isSuccess()) {
			activity.commodityCartNumUI(result);
			Tools.showToast(R.string.add_shopping_cart_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}
}
