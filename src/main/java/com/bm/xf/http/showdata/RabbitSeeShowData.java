/*
 * Delivers a list reply to its activity and keeps the pull-to-refresh list in step with it. The
 * list given to the constructor is marked complete at the start of httpShowData, on success and on
 * failure. It is marked complete again in error, after the base handling. Success passes the bean
 * to the activity's updateUI, and failure shows the server's error.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.RabbitSeeActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RabbitSeeBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RabbitSeeShowData extends BaseShowData<RabbitSeeBean> {
    private RabbitSeeActivity rabbitSeeActivity;
    private PullToRefreshListView listView;

    public RabbitSeeShowData(RabbitSeeActivity rabbitSeeActivity, PullToRefreshListView listView) {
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

    @Override
    public void error(VolleyError error, BaseRequest.Holder<RabbitSeeBean> holder) {
        // A network error skips httpShowData, so the refresh is ended here too.
        super.error(error, holder);
        listView.onRefreshComplete();
    }
}
