/*
 * Handles taps on milk tea list rows. The row's goods id is passed as the "id" extra. Items of
 * type 15 or 16 open BuyGoodsActivity, and all other types open CommodityDetailsActivity.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.data.ShopData;

import java.util.List;

public class MilkTeaShopOnItemListener implements AdapterView.OnItemClickListener {

    private MilkTeaShopActivity activity;

    private List<ShopData> listData;


    public MilkTeaShopOnItemListener(MilkTeaShopActivity activity, List<ShopData> listData){
        this.activity=activity;
        this.listData = listData;
    }




    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list reports positions one above the data index, so position 1 maps to
        // listData.get(0). A position of 0 would give index -1 and throw
        // IndexOutOfBoundsException.
        ShopData goods = listData.get(position - 1);
        if (goods.getType()==15 ||goods.getType()==16 ){
            Intent intent = new Intent(activity, BuyGoodsActivity.class);
            intent.putExtra("id", goods.getGoodsId());
            activity.startActivity(intent);
        }else {
            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
            intent.putExtra("id", goods.getGoodsId());
            activity.startActivity(intent);
        }


    }
}
