/*
 * Handles an order-list response for a pull-to-refresh list. Both the success and the error
 * callback end the refresh, so the list leaves its loading state on every outcome. A successful
 * bean goes to the activity's updataUI, while a failed one toasts its error message only when it
 * is non-empty.
 */
package com.bm.xf.http.showdata;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MyOrderList;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GetMyOrderListShowData extends BaseShowData<MyOrderList> {

    private MyOrderActivity activity;
    private PullToRefreshListView listView;

    public GetMyOrderListShowData(MyOrderActivity activity, PullToRefreshListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void httpShowData(MyOrderList bean) {
        listView.onRefreshComplete();
        if (bean.isSuccess()) {
            activity.updataUI(bean);
        } else {
            String errMsg = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errMsg)) {
                Tools.showToast(errMsg);
            }
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<MyOrderList> holder) {
        // The base error handling runs first; httpShowData is not reached on this path, so the
        // refresh is ended here instead.
        super.error(error, holder);
        listView.onRefreshComplete();
    }
}
