/*
 * Handles the reply to adding a goods-list item to the cart: success passes the whole reply to
 * GoodsListActivity.updateCount and toasts the fixed success text, failure toasts the server's
 * message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GoodsListShoppingBean;
import com.bm.xf.utils.Tools;

/**
 * 商品列表，添加到购物车
 */
public class GoodsListShoppingShowData extends BaseShowData<GoodsListShoppingBean>{

	private GoodsListActivity activity;

	public GoodsListShoppingShowData(GoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(GoodsListShoppingBean result) {
		
		if (result.isSuccess()) {
			// Only a success reply reaches updateCount, so the activity's count changes only when
			// the server accepts the add.
			activity.updateCount(result);
			Tools.showToast(R.string.add_shopping_cart_success);
		} else {
			// 处理失败，显示失败提醒
			Tools.showToast(result.getErrorMessage());
			
		}
	}
}
