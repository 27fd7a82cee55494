/*
 * Opens a screen for a tapped entry in the collection list, choosing it by the entry's type. Types
 * 15 and 16 open the purchase screen and every other type opens the commodity detail screen. Both
 * screens receive the entry's id under the extra key "id".
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.data.MyCollectData;

import java.util.ArrayList;

public class MyCollectOnItemListener implements AdapterView.OnItemClickListener
{
    private MyCollectActivity activity;
    private ArrayList<MyCollectData> listData;
    
    public MyCollectOnItemListener(MyCollectActivity activity, ArrayList<MyCollectData> listData)
    {
        super();
        this.activity = activity;
        this.listData = listData;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The click position is shifted down by one before indexing, so a click reported at
        // position 1 reads listData index 0.
        MyCollectData myCollectData = listData.get(position - 1);
        if (myCollectData.getType() != 15 && myCollectData.getType() != 16)
        {
            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
            intent.putExtra("id", myCollectData.getId());
            activity.startActivity(intent);
        }
        else
        {
            Intent intentBuy = new Intent(activity, BuyGoodsActivity.class);
            intentBuy.putExtra("id", myCollectData.getId());
            activity.startActivity(intentBuy);
        }
    }
}
