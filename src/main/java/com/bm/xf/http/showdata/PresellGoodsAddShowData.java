/*
 * Handles the reply to adding a presale item to the shopping cart. On success the bean is handed
 * to the activity's addPredictGoods before the success toast. A failed reply only shows the
 * server's error.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.IceCreamShoppingBean;
import com.bm.xf.utils.Tools;

/**
 * 描述:预售商品添加到购物车回调
 */
public class PresellGoodsAddShowData extends BaseShowData<IceCreamShoppingBean> {

    private PredictGoodsActivity predictGoodsActivity;

    public PresellGoodsAddShowData(PredictGoodsActivity predictGoodsActivity) {
        this.predictGoodsActivity = predictGoodsActivity;
    }

    @Override
    public void httpShowData(IceCreamShoppingBean iceCreamShoppingBean) {
        if (iceCreamShoppingBean.isSuccess()) {
            predictGoodsActivity.addPredictGoods(iceCreamShoppingBean);
            Tools.showToast(R.string.add_shopping_cart_success);
        } else {
            Tools.showToast(iceCreamShoppingBean.getErrorMessage());
        }
    }
}
