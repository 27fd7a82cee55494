/*
 * Delivers a presale goods list reply to its activity, which holds a list view and a grid view
 * that can both be refreshing. Both views are told the refresh is complete first, on every reply
 * and on network error, so neither spinner keeps running. A successful bean then goes to updataUI,
 * and a failed one produces an error toast.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.PresellGoodsBean;
import com.bm.xf.utils.Tools;

public class PresellGoodsShowData extends BaseShowData<PresellGoodsBean> {

    private PredictGoodsActivity activity;

    public PresellGoodsShowData(PredictGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(PresellGoodsBean presellGoodsBean) {
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
        if (presellGoodsBean.isSuccess()) {
            activity.updataUI(presellGoodsBean);
        } else {
            Tools.showToast(presellGoodsBean.getErrorMessage());
        }
    }


    @Override
    public void error(VolleyError volleyError, BaseRequest.Holder<PresellGoodsBean> holder) {
        super.error(volleyError, holder);
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
    }
}
