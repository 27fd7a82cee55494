/*
 * Handles the reply to adding a goods item to favourites from SalesGivingFragment. On success it
 * calls the fragment's updateCollect and toasts the add-success string; otherwise it toasts the
 * server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SalesAddCollectBean;
import com.bm.xf.utils.Tools;

public class SalesGivingAddCollectShowData extends BaseShowData<SalesAddCollectBean> {
    private SalesGivingFragment fragment;

    public SalesGivingAddCollectShowData(SalesGivingFragment fragment) {
        this.fragment = fragment;

    }

    /**
     * 解析数据并更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SalesAddCollectBean bean) {
        if (bean.isSuccess()) {
            fragment.updateCollect();
            Tools.showToast(R.string.add_collection_success);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
