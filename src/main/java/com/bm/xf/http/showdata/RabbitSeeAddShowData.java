/*
 * Handles a list reply for the same screen type as RabbitSeeShowData, with identical steps. The
 * pull-to-refresh list passed in is marked complete first. Then success goes to the activity's
 * updateUI and failure to an error toast.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.RabbitSeeActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RabbitSeeBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RabbitSeeAddShowData extends BaseShowData<RabbitSeeBean> {
    private RabbitSeeActivity rabbitSeeActivity;
    private PullToRefreshListView listView;

    public RabbitSeeAddShowData(RabbitSeeActivity rabbitSeeActivity, PullToRefreshListView listView) {
        this.rabbitSeeActivity = rabbitSeeActivity;
        this.listView = listView;
    }

    @Override
    public void httpShowData(RabbitSeeBean rabbitSeeBean) {
        listView.onRefreshComplete();
        if (rabbitSeeBean.isSuccess()) {
            rabbitSeeActivity.updateUI(rabbitSeeBean);
        } else {
            Tools.showToast(rabbitSeeBean.getErrorMessage());
        }
    }

    /**
     * The base error handling runs first and then the refresh is ended, so the list does not keep
     * spinning after a failed request.
     */
    @Override
    public void error(VolleyError volleyError, BaseRequest.Holder<RabbitSeeBean> holder) {
        super.error(volleyError, holder);
        listView.onRefreshComplete();
    }
}
