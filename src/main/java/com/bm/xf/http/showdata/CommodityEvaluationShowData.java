/*
 * Handles a commodity-evaluation list response. The refreshing list view is not stored here but
 * fetched from the activity on each call, so both callbacks stop whichever view the activity
 * currently returns.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.CommodityEvaluationActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CommodityEvaluationBean;
import com.bm.xf.utils.Tools;

public class CommodityEvaluationShowData extends BaseShowData<CommodityEvaluationBean> {

    private CommodityEvaluationActivity activity;

    public CommodityEvaluationShowData(CommodityEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(CommodityEvaluationBean bean) {
        activity.getCommodityEvaluationListView().onRefreshComplete();
        if (bean.isSuccess()) {
            activity.updateUI(bean);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<CommodityEvaluationBean> holder) {
        super.error(error, holder);
        // The base error handling runs first; httpShowData is not reached on this path, so the
        // pull-to-refresh state is ended here as well.
        activity.getCommodityEvaluationListView().onRefreshComplete();
    }
}
