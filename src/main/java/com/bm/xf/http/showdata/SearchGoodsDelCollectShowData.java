/*
 * Handles the reply to removing a searched goods item from favourites. Success calls
 * updateCollection, the same method the add handler uses, and toasts the cancel-success string;
 * failure toasts the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SearchGoodsDelCollectBean;
import com.bm.xf.utils.Tools;

public class SearchGoodsDelCollectShowData extends BaseShowData<SearchGoodsDelCollectBean> {

    private SearchGoodsActivity activity;

    public SearchGoodsDelCollectShowData(SearchGoodsActivity activity) {
        this.activity = activity;

    }

    /**
     * 解析数据并更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SearchGoodsDelCollectBean bean) {
        if (bean.isSuccess()) {
            activity.updateCollection();
            Tools.showToast(R.string.cancel_collection_success);

        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
