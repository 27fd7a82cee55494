/*
 * Handles the reply to removing an ice-cream shop item from favourites: success calls
 * IceCreamShopActivity.updateDeleteCollect and then toasts the fixed cancel text; failure toasts
 * the server's message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.IceCreamDeleteCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 收藏夹中删除商品
 */
public class IceCreamDeleteCollectShowData extends BaseShowData<IceCreamDeleteCollectBean> {

    private IceCreamShopActivity activity;

    public IceCreamDeleteCollectShowData(IceCreamShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(IceCreamDeleteCollectBean result) {

        if (result.isSuccess()) {
            // Reached only on success, so a failed removal leaves the shop screen's favourite
            // state as it was.
            activity.updateDeleteCollect();
            Tools.showToast(R.string.cancel_collection_success);
        } else {
            // 处理失败，显示失败提醒
            Tools.showToast(result.getErrorMessage());
        }
    }
}
