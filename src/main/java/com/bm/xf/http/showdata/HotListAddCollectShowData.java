/*
 * Handles the reply to adding a hot-list item to favourites: success calls
 * HotListActivity.updateCollect and then toasts the fixed success text, failure toasts the
 * server's message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.HotListAddCollecctBean;
import com.bm.xf.utils.Tools;

public class HotListAddCollectShowData extends BaseShowData<HotListAddCollecctBean> {


    private HotListActivity activity;

    public HotListAddCollectShowData(HotListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 处理返回数据
     *
     * @param result
     */
    @Override
    public void httpShowData(HotListAddCollecctBean result) {
        if (result.isSuccess()) {
            // Reached only on success, so a failed add leaves the activity's favourite state
            // untouched.
            activity.updateCollect();
            Tools.showToast(R.string.add_collection_success);
        } else {
            Tools.showToast(result.getErrorMessage());
        }
    }
}
