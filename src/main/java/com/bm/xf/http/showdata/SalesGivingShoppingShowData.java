/*
 * Handles the reply to adding goods to the shopping cart from SalesGivingFragment. On success the
 * whole bean goes to updateShoppingCount and the add-to-cart string is toasted; otherwise the
 * server's error message is toasted.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SalesGivingShoppingBean;
import com.bm.xf.utils.Tools;

public class SalesGivingShoppingShowData extends BaseShowData<SalesGivingShoppingBean> {
    private SalesGivingFragment fragment;

    public SalesGivingShoppingShowData(SalesGivingFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * 解析数据并更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SalesGivingShoppingBean bean) {
        if (bean.isSuccess()) {
            fragment.updateShoppingCount(bean);
            Tools.showToast(R.string.add_shopping_cart_success);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
