/*
 * Delivers a goods-list reply to GoodsListActivity, which exposes both a list view and a grid view
 * that pull to refresh. Both views have their refresh ended on every reply and on network errors;
 * after that, success passes the bean to goodsGet and failure toasts the server's message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.GoodListBean;
import com.bm.xf.utils.Tools;

/**
 * 商品列表
 */
public class GoodsListShowData extends BaseShowData<GoodListBean> {
    private GoodsListActivity activity;

    public GoodsListShowData(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(GoodListBean result) {

        // Both views are ended unconditionally, whichever of them started the load, so neither is
        // left refreshing.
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
    public void error(VolleyError error, BaseRequest.Holder<GoodListBean> holder) {
        // A network error skips httpShowData, so the refresh is ended here too.
        super.error(error, holder);
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
    }
}
