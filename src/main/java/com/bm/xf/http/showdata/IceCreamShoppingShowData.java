/*
 * Handles the reply to adding an ice-cream shop item to the cart: success passes the whole reply
 * to IceCreamShopActivity.updateShoppingCount and toasts the fixed success text, failure toasts
 * the server's message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.IceCreamShoppingBean;
import com.bm.xf.utils.Tools;

/**
 * 商品列表，添加到购物车
 */
public class IceCreamShoppingShowData extends BaseShowData<IceCreamShoppingBean> {

    private IceCreamShopActivity activity;

    public IceCreamShoppingShowData(IceCreamShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(IceCreamShoppingBean result) {
        if (result.isSuccess()) {
            // Only a success reply reaches updateShoppingCount, so the shop's count changes only
            // when the server accepts the add.
            activity.updateShoppingCount(result);
            Tools.showToast(R.string.add_shopping_cart_success);
        } else {
            // 处理失败，显示失败提醒
            Tools.showToast(result.getErrorMessage());
        }
    }
}
