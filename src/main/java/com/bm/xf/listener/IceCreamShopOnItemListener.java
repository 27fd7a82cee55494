/*
 * Opens a goods page when a list row is tapped, with the same routing as the grid listener. Types
 * 15 and 16 go to the buying screen and all others to the details screen, each carrying the goods
 * id as extra "id". Row positions count the refresh header, so tapping the first goods row gives
 * position 1 and reads list index 0.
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
 * 冰淇淋商店listView的item点击事件
 */
public class IceCreamShopOnItemListener implements
        AdapterView.OnItemClickListener {
    private IceCreamShopActivity activity;
    private ArrayList<ShopData> listData;

    public IceCreamShopOnItemListener(IceCreamShopActivity activity, ArrayList<ShopData> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // 列表带有下拉刷新头部，位置需减一
        ShopData goods = listData.get(position - 1);
        // Any type other than 15 or 16 takes the details path.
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
