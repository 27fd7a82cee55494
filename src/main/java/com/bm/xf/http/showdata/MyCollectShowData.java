/*
 * Handles the collection-list reply for MyCollectActivity and reaches the pull-to-refresh list
 * through the activity's getListView instead of holding it. Refreshing is ended first on every
 * reply. A successful bean goes to goodsGet and a failed one toasts its error, and error ends
 * refreshing as well.
 */
package com.bm.xf.http.showdata;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.MyCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 收藏列表的展示
 */

public class MyCollectShowData extends BaseShowData<MyCollectBean>{

    private MyCollectActivity activity;

    public MyCollectShowData(MyCollectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void httpShowData(MyCollectBean data) {

        activity.getListView().onRefreshComplete();

        if(data.isSuccess()){
            activity.goodsGet(data);

        }else {

            Tools.showToast(data.getErrorMessage());

        }
    }

    @Override
    public void error(VolleyError error, BaseRequest.Holder<MyCollectBean> holder) {
        // A network error skips httpShowData, so the refresh is ended here too.
        super.error(error, holder);
        activity.getListView().onRefreshComplete();
    }
}
