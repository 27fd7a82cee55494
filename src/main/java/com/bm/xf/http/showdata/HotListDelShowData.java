/*
 * Handles the reply to removing a hot-list item from favourites: success calls
 * HotListActivity.updateCollect and then toasts the fixed cancel text, failure toasts the server's
 * message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.HotListDelCollectBean;
import com.bm.xf.utils.Tools;

public class HotListDelShowData extends BaseShowData<HotListDelCollectBean> {


    private HotListActivity activity;

    public HotListDelShowData(HotListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 处理返回数据
     *
     * @param result
     */
    @Override
    public void httpShowData(HotListDelCollectBean result) {

        if (result.isSuccess()) {

            // Reached only on success, so a failed removal leaves the activity's favourite state
            // untouched.
            activity.updateCollect();
            Tools.showToast(R.string.cancel_collection_success);
        } else {
            Tools.showToast(result.getErrorMessage());
        }
    }
}
