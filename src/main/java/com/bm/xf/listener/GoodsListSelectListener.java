/*
 * Click handler for one row of the goods-list dialog. It keeps the row position and builds a
 * GoodsListIsCheckedData named after typeDataList's entry at that position. It then asks the
 * adapter to redraw.
 */
package com.bm.xf.listener;

import android.view.View;

import com.bm.xf.adapter.GoodsListDialogAdapter;
import com.bm.xf.data.GoodsListDialogTypeData;
import com.bm.xf.data.GoodsListIsCheckedData;

import java.util.ArrayList;

public class GoodsListSelectListener implements View.OnClickListener {

	private ArrayList<GoodsListDialogTypeData> typeDataList;

	private ArrayList<GoodsListDialogTypeData> dataList;

	private GoodsListDialogAdapter goodsListDialogAdapter;

	private int position;

	private GoodsListIsCheckedData goodsListIsCheckedData;

	public GoodsListSelectListener(
			ArrayList<GoodsListDialogTypeData> typeDataList,
			ArrayList<GoodsListDialogTypeData> dataList, int position,
			GoodsListDialogAdapter goodsListDialogAdapter) {
		this.typeDataList = typeDataList;
		this.dataList = dataList;
		this.position = position;
		this.goodsListDialogAdapter = goodsListDialogAdapter;
	}

	@Override
	public void onClick(View v) {
		goodsListIsCheckedData = new GoodsListIsCheckedData();
		// This throws IndexOutOfBoundsException if position lies outside typeDataList. The lists
		// are kept as passed in, so later changes to them are seen here.
		goodsListIsCheckedData.setName(typeDataList.get(position).getText());

		goodsListDialogAdapter.notifyDataSetChanged();
	}

}
