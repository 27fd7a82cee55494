/*
 * Opens a goods page when a grid cell is tapped. The tapped position indexes straight into the
 * shared goods list, the goods type picks the target screen, and both branches pass the goods id
 * under the extra key "id".
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.data.ShopData;

import java.util.ArrayList;

/***
 * 冰淇淋GridView的item监听事件
 */
public class IceCreamGridOnItemListener implements
        AdapterView.OnItemClickListener {
    private IceCreamShopActivity activity;
    private ArrayList<ShopData> listData;

    public IceCreamGridOnItemListener(IceCreamShopActivity activity, ArrayList<ShopData> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The position is used without any offset, unlike the list listener, which subtracts one
        // for its refresh header.
        ShopData goods = listData.get(position);
        // Types 15 and 16 go to the buying screen; every other type value goes to the details
        // screen.
        if (goods.getType() == 15 || goods.getType() == 16) {
            Intent intent = new Intent(activity, BuyGoodsActivity.class);
            intent.putExtra("id", goods.getGoodsId());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
            intent.putExtra("id", goods.getGoodsId());
            activity.startActivity(intent);
        }
    }
}
