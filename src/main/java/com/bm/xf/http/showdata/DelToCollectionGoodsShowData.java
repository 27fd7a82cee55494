/*
 * Handles the reply to removing goods from the collection on the buy-goods screen. Success
 * triggers the activity's goodsDelCollectionUpdateUI, which takes no data from the bean; failure
 * toasts the error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.DelToCollectionBean;
import com.bm.xf.utils.Tools;

public class DelToCollectionGoodsShowData extends BaseShowData<DelToCollectionBean> {

    private BuyGoodsActivity buyGoodsActivity;

    public DelToCollectionGoodsShowData(BuyGoodsActivity buyGoodsActivity) {
        this.buyGoodsActivity = buyGoodsActivity;
    }

    @Override
    public void httpShowData(DelToCollectionBean bean) {
        if (bean.isSuccess()) {
            buyGoodsActivity.goodsDelCollectionUpdateUI();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
