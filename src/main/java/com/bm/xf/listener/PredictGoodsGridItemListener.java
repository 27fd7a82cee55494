/*
 * Opens CommodityDetailsActivity for a tapped cell in the grid layout, passing that item's goods
 * id under the key "id".
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.data.PredictGoodsData;

import java.util.ArrayList;

/**
 * 款到发货 今日上新列表GridView item点击事件   启动商品详情页
 */
public class PredictGoodsGridItemListener implements AdapterView.OnItemClickListener{

    private PredictGoodsActivity activity;

    /**
     * Held by reference, so the adapter's own list must be passed in for grid positions to match
     * its indices.
     */
    private ArrayList<PredictGoodsData> listData;

    public PredictGoodsGridItemListener(PredictGoodsActivity activity,ArrayList<PredictGoodsData> listData){
        this.activity = activity;
        this.listData = listData;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(activity, CommodityDetailsActivity.class);

        // The grid position is used as the index unchanged. Example: tapping the third cell
        // (position 2) reads listData.get(2).
        intent.putExtra("id",listData.get(position).getGoodsId());

        activity.startActivity(intent);

    }
}
