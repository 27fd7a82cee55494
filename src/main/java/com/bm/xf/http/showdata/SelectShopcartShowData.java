/*
 * Handles the reply to selecting shopping-cart items. On success the list held since construction
 * goes to the fragment's selectItem; on failure the server's error message is toasted.
 */
package com.bm.xf.http.showdata;

import android.support.annotation.NonNull;

import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.SelectShopcartBean;
import com.bm.xf.utils.Tools;

import java.util.List;

public class SelectShopcartShowData extends BaseShowData<SelectShopcartBean> {

    private ShoppingCartFragment fragment;
    private List<ShoppingCartItemData> selectList;

    public SelectShopcartShowData(@NonNull ShoppingCartFragment fragment,List<ShoppingCartItemData> selectList) {
        this.fragment = fragment;
        // The list is stored by reference, so the fragment receives it as it stands when the reply
        // arrives, not a snapshot.
        this.selectList = selectList;
    }

    /**
     * 解析数据和更新界面
     *
     * @param bean 数据
     */
    @Override
    public void httpShowData(SelectShopcartBean bean) {
        if (bean.isSuccess()) {
            fragment.selectItem(selectList);
        } else {
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
