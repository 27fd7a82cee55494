/*
 * Handles the result of an order-comment list request for a pull-to-refresh expandable list. Both
 * the success and the error callback end the list's refresh state, so the spinner stops whatever
 * the outcome. A successful bean is handed whole to the activity's updateUI; a failed one only
 * shows its error message, and only when that message is non-empty.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.CommentOrderBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

public class CommentOrderShowData extends BaseShowData<CommentOrderBean> {

    private CommentOrderActivity activity;
    private PullToRefreshExpandableListView listView;

    public CommentOrderShowData(@NonNull CommentOrderActivity activity, PullToRefreshExpandableListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void httpShowData(CommentOrderBean bean) {
        // The refresh is ended before branching so that it happens on both the success and the
        // failure path below.
        listView.onRefreshComplete();
        if (bean.isSuccess()) {
            activity.updateUI(bean);
        } else {
            String errMsg = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errMsg)) {
                Tools.showToast(errMsg);
            }
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<CommentOrderBean> holder) {
        // A network error skips httpShowData, so the refresh is ended here too.
        super.error(error, holder);
        listView.onRefreshComplete();
    }
}
