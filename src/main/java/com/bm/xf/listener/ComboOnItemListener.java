/*
 * Opens the purchase screen for a tapped combo row, passing its goods id under "id". The adapter
 * position is reduced by one before indexing listData because the pull-to-refresh list counts its
 * header as row 0: position 1 maps to listData index 0.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.ComboActivity;
import com.bm.xf.data.ComboData;

import java.util.ArrayList;

public class ComboOnItemListener implements AdapterView.OnItemClickListener
{
    private ComboActivity activity;
    private ArrayList<ComboData> listData;

    public ComboOnItemListener(ComboActivity activity, ArrayList<ComboData> listData)
    {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity, BuyGoodsActivity.class);
        intent.putExtra("id", listData.get(position-1).getGoodsId());
        activity.startActivity(intent);
    }

}
