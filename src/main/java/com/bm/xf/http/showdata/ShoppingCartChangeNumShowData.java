/*
 * Applies a cart quantity change locally once the server confirms it: the item gets the new count,
 * is marked selected, and the fragment's list is redrawn. A failed reply leaves the item untouched
 * and shows the error.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;

import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ShoppingCartUpdateNumBean;
import com.bm.xf.utils.Tools;

/**
 * 购物车修改数量 回调
 */
public class ShoppingCartChangeNumShowData extends BaseShowData<ShoppingCartUpdateNumBean> {

    private ShoppingCartItemData itemData;
    private ShoppingCartFragment fragment;
    private int newNum;
    private Activity activity;

    public ShoppingCartChangeNumShowData(ShoppingCartFragment fragment, ShoppingCartItemData itemData, int newNum) {
        this.fragment = fragment;
        this.itemData = itemData;
        this.newNum = newNum;
    }

    @Override
    public void httpShowData(ShoppingCartUpdateNumBean bean) {
        if (bean.isSuccess()) {
            // The count is written only after success, so a rejected change keeps the old quantity
            // on screen.
            itemData.setCount(newNum);
            itemData.setSelect(true);
            fragment.refreshListView();
        } else {
            Tools.showToast(bean.getErrorMessage());
        }

    }
}
