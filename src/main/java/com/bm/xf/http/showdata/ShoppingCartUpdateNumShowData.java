/*
 * Handles the reply to a cart quantity update made through a dialog. Success calls dialogSureAfter
 * on the given ShoppingCartItemListener, and failure shows the server error as a toast.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ShoppingCartUpdateNumBean;
import com.bm.xf.listener.ShoppingCartItemListener;
import com.bm.xf.utils.Tools;

/**
 * 购物车更新数量 回调
 */
public class ShoppingCartUpdateNumShowData extends BaseShowData<ShoppingCartUpdateNumBean> {

    private ShoppingCartItemListener shoppingCartItemListener;

    public ShoppingCartUpdateNumShowData(ShoppingCartItemListener shoppingCartItemListener) {
        this.shoppingCartItemListener = shoppingCartItemListener;
    }

    @Override
    public void httpShowData(ShoppingCartUpdateNumBean bean) {
        if (bean.isSuccess()) {
            // The listener is notified only after the server accepts the new quantity.
            shoppingCartItemListener.dialogSureAfter();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
