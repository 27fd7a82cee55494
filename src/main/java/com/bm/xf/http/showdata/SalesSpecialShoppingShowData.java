/*
 * Handles the reply to adding goods to the cart from SalesSpecialFragment. On success the whole
 * bean goes to updateShoppingCount and the add-to-cart string is toasted; on failure the server's
 * error message is toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SalesSpecialShoppingBean;
import com.bm.xf.utils.Tools;

/**
 * 更新数据
 */

public class SalesSpecialShoppingShowData extends BaseShowData<SalesSpecialShoppingBean> {

    private SalesSpecialFragment fragment;

    public SalesSpecialShoppingShowData(SalesSpecialFragment fragment) {
        this.fragment = fragment;

    }

    /**
     * 解析数据并更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SalesSpecialShoppingBean bean) {
        if (bean.isSuccess()) {
            fragment.updateShoppingCount(bean);
            Tools.showToast(R.string.add_shopping_cart_success);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
