/*
 * Handles the reply to adding bakery goods to the cart. A successful BakingAddBean is passed to
 * the shop screen's addUpdateUI before the add-to-cart toast appears; a failed one only has the
 * server's error message toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.BakingAddBean;
import com.bm.xf.utils.Tools;

/**
 * 烘焙店详情->添加购物车
 * 
 */
public class BakingAddShowData extends BaseShowData<BakingAddBean> {
	private BakingShopActivity bakingShopActivity;

	public BakingAddShowData(BakingShopActivity bakingShopActivity) {
		this.bakingShopActivity = bakingShopActivity;
	}

	@Override
	public void httpShowData(BakingAddBean result) {
		if (result.isSuccess()) {
			bakingShopActivity.addUpdateUI(result);
			Tools.showToast(R.string.add_shopping_cart_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
