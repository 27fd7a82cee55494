/*
 * Handles the reply to adding an ice-cream shop item to favourites: success calls
 * IceCreamShopActivity.updateDeleteCollect, the same method the delete reply calls, and then
 * toasts the fixed success text; failure toasts the server's message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.IceCreamAddCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 添加到收藏夹
 */
public class IceCreamAddCollectShowData extends BaseShowData<IceCreamAddCollectBean> {

    private IceCreamShopActivity activity;

    public IceCreamAddCollectShowData(IceCreamShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(IceCreamAddCollectBean result) {

        if (result.isSuccess()) {
            // Reached only on success, so a failed add leaves the shop screen's favourite state as
            // it was.
            activity.updateDeleteCollect();
            Tools.showToast(R.string.add_collection_success);
        } else {
            // 处理失败，显示错误提示
            Tools.showToast(result.getErrorMessage());
        }
    }
}
