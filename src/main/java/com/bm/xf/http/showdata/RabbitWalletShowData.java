/*
 * Delivers the wallet reply to its activity and ends the list's pull-to-refresh state on every
 * outcome. A successful bean goes to the activity's updateUI. A failed one closes the wallet
 * screen and shows the server's error, so the screen does not stay open without data from this
 * reply.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.RabbitWalletActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 描述:兔钱包
 */
public class RabbitWalletShowData extends BaseShowData<RabbitWalletBean> {

    private RabbitWalletActivity activity;
    private PullToRefreshListView listView;

    public RabbitWalletShowData(RabbitWalletActivity activity, PullToRefreshListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void httpShowData(RabbitWalletBean rabbitWalletBean) {
        listView.onRefreshComplete();
        if (rabbitWalletBean.isSuccess()) {
            activity.updateUI(rabbitWalletBean);
        } else {
            // finish() runs before the toast, and both still happen because finish() only
            // schedules the close.
            activity.finish();
            Tools.showToast(rabbitWalletBean.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<RabbitWalletBean> holder) {
        // A network error skips httpShowData, so the refresh is ended here too.
        super.error(error, holder);
        listView.onRefreshComplete();
    }
}
