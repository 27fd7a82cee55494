/*
 * Delivers the ice-cream shop's goods-list reply to IceCreamShopActivity, which exposes a list
 * view and a grid view that both pull to refresh. Both refreshes are ended on every reply and on
 * network errors. Success then passes the bean to goodsGet, and failure toasts the server's
 * message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.IceCreamBean;
import com.bm.xf.utils.Tools;

/**
 * 商品列表
 */
public class IceCreamShowData extends BaseShowData<IceCreamBean> {
    private IceCreamShopActivity activity;

    public IceCreamShowData(IceCreamShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(IceCreamBean result) {

        // Ended before the success check, so both views stop refreshing on failure replies too.
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();

        if (result.isSuccess()) {
            // 成功，显示界面
            activity.goodsGet(result);
        } else {
            // 请求失败，显示错误提醒
            Tools.showToast(result.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<IceCreamBean> holder) {
        // The base handling runs first, and then both refreshes are ended, so a network error does
        // not leave either view refreshing.
        super.error(error, holder);
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
    }
}
