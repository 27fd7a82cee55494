/*
 * Handles the coffee and dessert shop goods reply. Unlike the bakery handler, it holds no views
 * and asks the activity for its list and grid each time. It ends both refreshes before the success
 * check, and again in the error method after the base class runs, so neither indicator stays on
 * whatever the outcome.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CoffeeShopBean;
import com.bm.xf.utils.Tools;

/**
 * 咖啡甜品店
 * 
 */
public class CoffeeShopShowData extends BaseShowData<CoffeeShopBean> {
	private CoffeeShopActivity coffeeShopActivity;

	public CoffeeShopShowData(CoffeeShopActivity coffeeShopActivity) {
		this.coffeeShopActivity = coffeeShopActivity;
	}

	@Override
	public void httpShowData(CoffeeShopBean result) {
		coffeeShopActivity.getListView().onRefreshComplete();
		coffeeShopActivity.getGridView().onRefreshComplete();
		if (result.isSuccess()) {
			coffeeShopActivity.updateUI(result);
		} else {
			Tools.showToast(result.getErrorMessage());
		}
	}

	@Override
	public void error(VolleyError errorBean, BaseRequest.Holder<CoffeeShopBean> holder) {
		super.error(errorBean, holder);
		coffeeShopActivity.getListView().onRefreshComplete();
		coffeeShopActivity.getGridView().onRefreshComplete();
	}

}
