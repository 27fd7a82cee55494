/*
 * Handles the reply to adding a combo's goods to the cart. A successful ComboShoppingBean goes to
 * updateShoppingCount before the add-to-cart toast, and a failed one only has its error message
 * toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ComboShoppingBean;
import com.bm.xf.utils.Tools;

/**
 * 套餐详情->商超添加购物车
 * 
 */
public class ComboShoppingShowData extends BaseShowData<ComboShoppingBean> {
	private ComboActivity activity;

	public ComboShoppingShowData(ComboActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(ComboShoppingBean result) {
		if (result.isSuccess()) {
			activity.updateShoppingCount(result);
			Tools.showToast(R.string.add_shopping_cart_success);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

}
