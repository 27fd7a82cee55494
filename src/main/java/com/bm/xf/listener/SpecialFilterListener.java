/*
 * Opens the filter screen with the current price, origin and shop-type option lists. On click the
 * three lists go into one Bundle under Chinese keys meaning price, origin and shop type, and that
 * bundle travels in the "filter" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.xf.activity.FilterActivity;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.fragment.SalesSpecialFragment;

import java.util.ArrayList;

public class SpecialFilterListener implements View.OnClickListener {
	private ArrayList<FilterValueData> priceList;
	private ArrayList<FilterValueData> prodareaList;
	private ArrayList<FilterValueData> typeList;
	private SalesSpecialFragment fragment;
	public SpecialFilterListener(SalesSpecialFragment fragment, ArrayList<FilterValueData> priceList, ArrayList<FilterValueData> prodareaList,
			ArrayList<FilterValueData> typeList) {
		this.fragment = fragment;
		this.priceList = priceList;
		this.prodareaList = prodareaList;
		this.typeList = typeList;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), FilterActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("价格", priceList);
		bundle.putParcelableArrayList("产地", prodareaList);
		bundle.putParcelableArrayList("店铺业态", typeList);
		intent.putExtra("filter", bundle);
		// Started from the host activity with request code 0, so the result arrives in that
		// activity's onActivityResult rather than the fragment's.
		fragment.getActivity().startActivityForResult(intent, 0);
	}

}
