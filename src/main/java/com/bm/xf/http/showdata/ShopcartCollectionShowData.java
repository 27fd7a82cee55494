/*
 * Handles the reply to moving one shopping-cart item into favourites. On success the item is
 * removed from the cart fragment and a confirmation toast appears; on failure a toast shows only
 * when the server sent a non-empty message.
 */
package com.bm.xf.http.showdata;

import android.text.TextUtils;

import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.ShopcartCollectionBean;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

/**
 * 移入收藏夹 回调
 */
public class ShopcartCollectionShowData extends BaseShowData<ShopcartCollectionBean> {

    private ShoppingCartItemData itemData;
    private ShoppingCartFragment fragment;

    public ShopcartCollectionShowData(ShoppingCartFragment fragment, ShoppingCartItemData itemData) {
        this.fragment = fragment;
        this.itemData = itemData;
    }

    @Override
    public void httpShowData(ShopcartCollectionBean bean) {
        if (bean.isSuccess()) {
            // deletItem takes a list, so the single item is wrapped in a one-element list before
            // being passed on.
            ArrayList<ShoppingCartItemData> itemDatas = new ArrayList<>();
            itemDatas.add(itemData);
            fragment.deletItem(itemDatas);
            Tools.showToast("移入收藏夹成功");
        } else {
            String errorMessage = bean.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Tools.showToast(errorMessage);
            }
        }
    }
}
