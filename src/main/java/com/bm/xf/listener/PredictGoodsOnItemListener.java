/*
 * Opens CommodityDetailsActivity for a tapped row in the list layout, passing that item's goods id
 * under the key "id".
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
 * 款到发货  不同布局 ListView item点击事件  启动商品详情页
 */
public class PredictGoodsOnItemListener implements AdapterView.OnItemClickListener {


    private PredictGoodsActivity activity;

    private ArrayList<PredictGoodsData> listData;

    public PredictGoodsOnItemListener(PredictGoodsActivity activity,ArrayList<PredictGoodsData> listData) {
        this.activity = activity;
        this.listData = listData;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        Intent intent = new Intent(activity, CommodityDetailsActivity.class);

        // The list reports one row ahead of the data (its header row), so subtracting one gives
        // the index. Example: position 1 reads listData.get(0).
        intent.putExtra("id",listData.get(position - 1).getGoodsId());

        activity.startActivity(intent);


    }
}
