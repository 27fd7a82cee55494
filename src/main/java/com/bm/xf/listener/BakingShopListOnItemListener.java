/*
 * Opens the detail screen for the tapped product row in the list. Type 15 or 16 opens
 * BuyGoodsActivity and any other type opens CommodityDetailsActivity, each given the goods id
 * under "id". Because the position is shifted down by one, row position 1 maps to the first entry
 * of the data list.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.data.ShopData;

import java.util.List;

// 列表视图点击
public class BakingShopListOnItemListener implements
        AdapterView.OnItemClickListener {
    private BakingShopActivity activity;
    private List<ShopData> allDataList;

    public BakingShopListOnItemListener(
            BakingShopActivity activity,
            List<ShopData> allDataList) {
        this.activity = activity;
        this.allDataList = allDataList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter position runs one ahead of allDataList; position 0 would make get(-1) throw.
        ShopData goods = allDataList.get(position-1);
        if (goods.getType()==15||goods.getType()==16) {
            Intent intent = new Intent(activity, BuyGoodsActivity.class);
            intent.putExtra("id",goods.getGoodsId());

            activity.startActivity(intent);


        } else {
            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
            intent.putExtra("id",goods.getGoodsId());

            activity.startActivity(intent);
        }
    }
}
