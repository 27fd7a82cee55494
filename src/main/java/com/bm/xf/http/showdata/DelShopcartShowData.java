/*
 * Confirms a shopping-cart deletion. The items to delete are fixed when the object is built, and
 * only after the server reports success are they handed to the fragment's deletItem to drop them
 * locally; on failure the error message is toasted.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;

import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.DelShopcartBean;
import com.bm.xf.utils.Tools;

import java.util.List;

public class DelShopcartShowData extends BaseShowData<DelShopcartBean> {
    private Activity activity;
    private ShoppingCartFragment fragment;

    private List<ShoppingCartItemData> delDatas;

    public DelShopcartShowData(ShoppingCartFragment fragment, List<ShoppingCartItemData> delDatas) {
        this.fragment = fragment;
        // The host activity is read from the fragment here, at construction time, not when the
        // response arrives.
        this.activity = fragment.getActivity();
        this.delDatas = delDatas;
    }

    @Override
    public void httpShowData(DelShopcartBean bean) {
        if (bean.isSuccess()) {
            fragment.deletItem(delDatas);
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
