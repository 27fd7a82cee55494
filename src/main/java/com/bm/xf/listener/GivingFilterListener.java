/*
 * Opens FilterActivity for a result with request code 1, passing three parcelable lists in a
 * Bundle under the "filter" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.FilterActivity;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.fragment.SalesGivingFragment;

import java.util.ArrayList;

public class GivingFilterListener implements View.OnClickListener {

    private ArrayList<FilterValueData> priceList;
    private ArrayList<FilterValueData> prodareaList;
    private SalesGivingFragment fragment;

    public GivingFilterListener(SalesGivingFragment fragment ,ArrayList<FilterValueData> priceList,ArrayList<FilterValueData> prodareaList) {
        this.fragment = fragment;
        this.priceList = priceList;
        this.prodareaList = prodareaList;
    }

    @Override
    public void onClick(View v) {
        Intent filterIntent = new Intent(fragment.getActivity(), FilterActivity.class);
        Bundle bundle = new Bundle();
        // The "价格" and "产地" lists are the references given at construction, while the "店铺业态" list
        // is read from the fragment on each click. The request goes through the host activity, so
        // the result arrives at that activity's onActivityResult with code 1.
        bundle.putParcelableArrayList("价格", priceList);
        bundle.putParcelableArrayList("产地", prodareaList);
        bundle.putParcelableArrayList("店铺业态",fragment.getTypeList());
        filterIntent.putExtra("filter", bundle);
        fragment.getActivity().startActivityForResult(filterIntent, 1);
    }
}
