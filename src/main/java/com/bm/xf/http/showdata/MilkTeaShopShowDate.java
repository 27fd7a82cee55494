/*
 * Handles the milk tea shop data reply for MilkTeaShopActivity, which holds both a pull-to-refresh
 * list and a grid. Every reply ends refreshing on both widgets, whether it succeeds, fails or is a
 * network error. Only a successful bean reaches updateUI, and a failed one toasts its error
 * message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MilkTeaShopBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MilkTeaShopShowDate extends BaseShowData<MilkTeaShopBean>{

    private MilkTeaShopActivity activity;
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;

    public MilkTeaShopShowDate(MilkTeaShopActivity activity,
                                       PullToRefreshListView listView,
                                       PullToRefreshGridView gridView) {
        super();
        this.activity = activity;
        this.listView = listView;
        this.gridView = gridView;
    }

    @Override
    public void httpShowData(MilkTeaShopBean bean) {
        // Both widgets are stopped, not just the one that was pulled, because this class is not
        // told which one started the request.
        listView.onRefreshComplete();
        gridView.onRefreshComplete();
        if (bean.isSuccess()) {
            activity.updateUI(bean);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error,
                      BaseRequest.Holder<MilkTeaShopBean> holder) {
        super.error(error, holder);
        listView.onRefreshComplete();
        gridView.onRefreshComplete();
    }
}
