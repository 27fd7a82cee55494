/*
 * Receives the shopping-cart goods list for ShoppingCartFragment and ends the pull-to-refresh
 * animation on every outcome. It hands a successful bean to the fragment's updateUI and shows the
 * error message otherwise.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ShoppingCartGoodsListBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 商品回调
 */
public class ShoppingCartGoodsListShowData extends BaseShowData<ShoppingCartGoodsListBean> {

    private ShoppingCartFragment fragment;
    private PullToRefreshListView listView;
    private Activity activity;

    public ShoppingCartGoodsListShowData(ShoppingCartFragment fragment, PullToRefreshListView listView) {
        this.fragment = fragment;
        this.listView = listView;
        activity = fragment.getActivity();
    }

    @Override
    public void httpShowData(ShoppingCartGoodsListBean bean) {
        // Called before the success check so the refresh indicator stops even when the server
        // reports failure.
        listView.onRefreshComplete();
        if (bean.isSuccess()) {
            //跟新UI
            fragment.updateUI(bean);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }

    /**
     * Ends the refresh indicator on the Volley error path as well, after the base class's own
     * error handling has run.
     */
    @Override
    public void error(VolleyError error, BaseRequest.Holder<ShoppingCartGoodsListBean> holder) {
        super.error(error, holder);
        listView.onRefreshComplete();
    }
}
