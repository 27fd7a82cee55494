/*
 * Handles a tap on a second-level category row by passing that row's name to the fragment as a
 * keyword and opening the goods list screen with the row's code under the "keyCode" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.fragment.CommodityClassificationFragment;
import com.bm.xf.http.bean.CommodityClassificationParamsBean;

import java.util.List;

public class SecondClassOnItemClickListener implements AdapterView.OnItemClickListener {

	private CommodityClassificationFragment fragment;
	private List<CommodityClassificationParamsBean> commodityDatas;

	public SecondClassOnItemClickListener(CommodityClassificationFragment fragment,
			List<CommodityClassificationParamsBean> lists) {
		this.fragment = fragment;
		this.commodityDatas = lists;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position indexes the given list directly, so the list must stay in the same
		// order as the adapter rows.
		String keyWord = commodityDatas.get(position).getName();
		fragment.setKeyWord("" + keyWord);
		Intent intent = new Intent(fragment.getActivity(), GoodsListActivity.class);
		// Prefixing with "" turns a null code into the text "null" instead of a null extra.
		intent.putExtra("keyCode", "" + commodityDatas.get(position).getCode());
		fragment.getActivity().startActivity(intent);

	}

}
