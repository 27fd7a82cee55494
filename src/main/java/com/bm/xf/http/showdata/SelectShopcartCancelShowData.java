/*
 * Handles the reply to deselecting shopping-cart items. Once the server succeeds, the list given
 * at construction is passed to the fragment's cancelSelectItem; a failure only toasts the error.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;

import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SelectShopcartCancelBean;
import com.bm.xf.utils.Tools;

import java.util.List;

public class SelectShopcartCancelShowData extends BaseShowData<SelectShopcartCancelBean> {
    private ShoppingCartFragment fragment;
    private List<ShoppingCartItemData> cancelSelectList;

    public SelectShopcartCancelShowData(@NonNull ShoppingCartFragment fragment,List<ShoppingCartItemData> cancelSelectList) {
        this.fragment = fragment;
        // The list reference is kept rather than copied, so any changes made to it before the
        // reply arrives are what cancelSelectItem receives.
        this.cancelSelectList = cancelSelectList;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SelectShopcartCancelBean bean) {
        if (bean.isSuccess()) {
            fragment.cancelSelectItem(cancelSelectList);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
