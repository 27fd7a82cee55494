/*
 * Delivers a hot-list reply to HotListActivity, which exposes a list view and a grid view that
 * both pull to refresh. Each reply and each network error ends both refreshes. A success reply
 * then goes whole to getGoods, and a failure reply toasts the server's message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.HotListBean;
import com.bm.xf.utils.Tools;

public class HotListShowData extends BaseShowData<HotListBean> {


    private HotListActivity activity;

    public HotListShowData(HotListActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理返回的数据
     *
     * @param result
     */
    @Override
    public void httpShowData(HotListBean result) {
        // Ended before the success check, so both views stop refreshing on failure replies as
        // well.
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
        if (result.isSuccess()) {
            // 成功，显示界面
            activity.getGoods(result);
        } else {
            // 请求失败，显示错误提醒
            Tools.showToast(result.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<HotListBean> holder) {
        // A network error skips httpShowData, so both views are stopped here too.
        super.error(error, holder);
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
    }
}
