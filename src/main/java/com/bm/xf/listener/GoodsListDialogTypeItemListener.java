/*
 * Forwards a tap in the type list to the adapter as the selected entry. setAdapter and bindData
 * must both be called before the first click, or onItemClick fails on a null field.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.DialogActivity;
import com.bm.xf.adapter.GoodsListDialogTypeAdapter;
import com.bm.xf.data.GoodsListDialogTypeData;

import java.util.ArrayList;

/**
 * 按类型点击listView事件
 * 
 */
public class GoodsListDialogTypeItemListener implements AdapterView.OnItemClickListener {
	private DialogActivity activity;
	private GoodsListDialogTypeAdapter adapter;
	public ArrayList<GoodsListDialogTypeData> listCheck;
	
	public GoodsListDialogTypeItemListener(DialogActivity activity) {
		this.activity = activity;
	}

	public void setAdapter(GoodsListDialogTypeAdapter adapter) {
		this.adapter = adapter;
	}
	
	
	
	public void bindData(ArrayList<GoodsListDialogTypeData> listCheck) {
		this.listCheck = listCheck;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes listCheck directly, so the list must be in the same order as the
		// adapter's rows.
		adapter.setSelectData(listCheck.get(position));
	}

}
