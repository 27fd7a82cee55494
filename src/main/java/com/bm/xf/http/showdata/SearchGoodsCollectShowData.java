/*
 * Handles the reply to adding a searched goods item to favourites. Success calls the activity's
 * updateCollection and toasts the add-success string; failure toasts the server's error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SearchGoodsCollectBean;
import com.bm.xf.utils.Tools;

public class SearchGoodsCollectShowData extends BaseShowData<SearchGoodsCollectBean> {
    private SearchGoodsActivity activity;

    public SearchGoodsCollectShowData(SearchGoodsActivity activity) {
        this.activity = activity;

    }

    /**
     * 解析数据并更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SearchGoodsCollectBean bean) {
        if (bean.isSuccess()) {
            activity.updateCollection();
            Tools.showToast(R.string.add_collection_success);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
