/*
 * Opens the filter screen from the combo screen. The price and store-type option lists are put as
 * parcelable lists into a bundle stored under the "filter" extra. The receiving screen must read
 * them with the same Chinese key strings. Request code 0 is what ComboActivity gets back in its
 * activity result callback.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.ComboActivity;
import com.bm.xf.activity.FilterActivity;
import com.bm.xf.data.FilterValueData;

import java.util.ArrayList;

public class ComboFilterListener implements View.OnClickListener
{
    private ComboActivity activity;
    private ArrayList<FilterValueData> priceList, typeList;
    
    public ComboFilterListener(ComboActivity activity,
            ArrayList<FilterValueData> priceList, ArrayList<FilterValueData> typeList)
    {
        this.activity = activity;
        this.priceList = priceList;
        this.typeList = typeList;
    }
    
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, FilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("价格", priceList);
        bundle.putParcelableArrayList("店铺业态", typeList);
        intent.putExtra("filter", bundle);
        activity.startActivityForResult(intent, 0);
    }
}
