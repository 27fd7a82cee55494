/*
 * Handles the reply to adding a hot-list item to the cart: success passes the whole reply to
 * HotListActivity.updateShoppingCount and toasts the fixed success text, failure toasts the
 * server's message with no empty check.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.HotListShoppingBean;
import com.bm.xf.utils.Tools;

public class HotListShoppingShowData extends BaseShowData<HotListShoppingBean> {


    private HotListActivity activity;

    public HotListShoppingShowData(HotListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 处理返回数据
     *
     * @param result
     */
    @Override
    public void httpShowData(HotListShoppingBean result) {
        if (result.isSuccess()) {
            // Only a success reply reaches updateShoppingCount, so the activity's count changes
            // only when the server accepts the add.
            activity.updateShoppingCount(result);
            Tools.showToast(R.string.add_shopping_cart_success);
        } else {
            Tools.showToast(result.getErrorMessage());
        }
    }
}
