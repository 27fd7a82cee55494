/*
 * Opens the filter screen. A click packs the price list and the production-area filter value list
 * into a Bundle and starts FilterActivity for a result.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.FilterActivity;
import com.bm.xf.data.FilterValueData;

import java.util.ArrayList;

public class MilkTeaShopFilterListener implements View.OnClickListener{

    private Activity activity;
    private ArrayList<FilterValueData> priceList;
    private ArrayList<FilterValueData> prodareaList ;

    public MilkTeaShopFilterListener(Activity activity,ArrayList<FilterValueData> priceList,ArrayList<FilterValueData> prodareaList){
        this.activity=activity;
        this.priceList=priceList;
        this.prodareaList=prodareaList;
    }

    @Override
    public void onClick(View v) {
        Intent filter = new Intent(activity, FilterActivity.class);
        Bundle bundle = new Bundle();
        // These two keys and the "filter" extra name must match what FilterActivity reads.
        // putParcelableArrayList requires FilterValueData to be Parcelable.
        bundle.putParcelableArrayList("价格", priceList);
        bundle.putParcelableArrayList("产地",prodareaList);
        filter.putExtra("filter",bundle);
        // The result is delivered to the activity's onActivityResult with request code 0.
        activity.startActivityForResult(filter, 0);
    }
}
