/*
 * Handles the reply to adding a searched goods item to the cart. Success calls
 * SearchGoodsActivity's updateCount and toasts the add-to-cart string; failure toasts the server's
 * error message.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SearchGoodsAddBean;
import com.bm.xf.utils.Tools;

public class SearchGoodsAddShowData extends BaseShowData<SearchGoodsAddBean> {
    private SearchGoodsActivity activity;

    public SearchGoodsAddShowData(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SearchGoodsAddBean bean) {
        if (bean.isSuccess()) {
            activity.updateCount();
            Tools.showToast(R.string.add_shopping_cart_success);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
