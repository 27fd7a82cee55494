/*
 * Opens the filter screen with the price and origin option lists that were given at construction.
 * The fields refer to the lists passed in, so the contents at click time are what gets sent. Both
 * lists go into a Bundle, and the result comes back through the activity's onActivityResult.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.FilterActivity;
import com.bm.xf.data.FilterValueData;

import java.util.ArrayList;

public class BakingFilterListener implements View.OnClickListener {
    private Activity iActivity;
    private ArrayList<FilterValueData> priceList;
    private ArrayList<FilterValueData> prodareaList;

    public BakingFilterListener(Activity iActivity,
                                ArrayList<FilterValueData> priceList,
                                ArrayList<FilterValueData> prodareaList) {
        this.iActivity = iActivity;
        this.priceList = priceList;
        this.prodareaList = prodareaList;
    }

    @Override
    public void onClick(View v) {
        Intent filter = new Intent(iActivity, FilterActivity.class);
        Bundle bundle = new Bundle();
        // The keys "价格" and "产地" are what FilterActivity must use to read the lists back out of
        // the bundle.
        bundle.putParcelableArrayList("价格", priceList);
        bundle.putParcelableArrayList("产地", prodareaList);
        filter.putExtra("filter", bundle);
        // Request code 0 is how the calling activity recognises this result.
        iActivity.startActivityForResult(filter, 0);
    }
}
