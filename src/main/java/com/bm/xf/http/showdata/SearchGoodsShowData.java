/*
 * Handles the search-results reply for SearchGoodsActivity. The refresh on its list and grid views
 * ends on every reply; then a successful bean goes to goodsGet and a failed one toasts the
 * server's error message.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SearchGoodsBean;
import com.bm.xf.utils.Tools;

public class SearchGoodsShowData extends BaseShowData<SearchGoodsBean> {
    private SearchGoodsActivity activity;

    public SearchGoodsShowData(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SearchGoodsBean bean) {
        // Ending both refreshes before the success check keeps a failed reply from leaving either
        // view refreshing.
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
        if (bean.isSuccess()) {
            activity.goodsGet(bean);

        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<SearchGoodsBean> holder) {
        // A network error skips httpShowData, so the refresh is ended here too.
        super.error(error, holder);
        activity.getListView().onRefreshComplete();
        activity.getGridView().onRefreshComplete();
    }
}
