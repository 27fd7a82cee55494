/*
 * Handles the reply to removing a goods item from favourites in SalesSpecialFragment. Success
 * calls updateCollect, the same refresh used after adding, and toasts the cancel-success string;
 * failure toasts the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SalesDelCollectBean;
import com.bm.xf.utils.Tools;

/**
 * 更新数据
 */

public class SalesSpecialDelCollectShowData extends BaseShowData<SalesDelCollectBean> {

    private SalesSpecialFragment fragment;

    public SalesSpecialDelCollectShowData(SalesSpecialFragment fragment) {
        this.fragment = fragment;

    }

    /**
     * 解析数据并更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SalesDelCollectBean bean) {
        if (bean.isSuccess()) {
            fragment.updateCollect();
            Tools.showToast(R.string.cancel_collection_success);

        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
