/*
 * Handles the goods-list reply for SalesSpecialFragment. The refresh on its list and grid views is
 * ended first; then a successful bean goes to goodsGet and a failed one toasts the server's error
 * message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SalesSpecialBean;
import com.bm.xf.utils.Tools;

/**
 * 更新数据
 */

public class SalesSpecialShowData extends BaseShowData<SalesSpecialBean> {
    private SalesSpecialFragment fragment;

    public SalesSpecialShowData(SalesSpecialFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SalesSpecialBean bean) {
        fragment.getListView().onRefreshComplete();
        fragment.getGridView().onRefreshComplete();
        if (bean.isSuccess()) {
            fragment.goodsGet(bean);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }

    /**
     * When the request fails outright, the base class handles the error first and then both
     * refreshes are ended, mirroring httpShowData.
     */
    @Override
    public void error(VolleyError error, BaseRequest.Holder<SalesSpecialBean> holder) {
        super.error(error, holder);
        fragment.getListView().onRefreshComplete();
        fragment.getGridView().onRefreshComplete();
    }
}
