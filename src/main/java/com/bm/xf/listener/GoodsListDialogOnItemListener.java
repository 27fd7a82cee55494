/*
 * Opens a second-level filter list when an entry in the first-level list is tapped. It hides the
 * clean button, the divider and the first-level list. It then shows one second-level list chosen
 * by the activity's dialogType and the tapped position. For dialogType 3, any unhandled type, or a
 * position past a type's entries, nothing is shown, so all three hidden views stay gone. No
 * second-level list is hidden here, so whatever was visible before stays visible.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.bm.xf.activity.DialogActivity;

/**
 * 商品过滤事件监听器
 * 
 */
public class GoodsListDialogOnItemListener implements AdapterView.OnItemClickListener {
	private DialogActivity activity;
	private ListView listView;
	private ListView listViewAdd;
	private ListView listViewPrice;
	private ListView listViewAddress;
	private ListView listViewPacking;
	private ListView listViewState;
	private Button buttonClean;
	private View viewLine;

	public GoodsListDialogOnItemListener(DialogActivity activity,
			ListView listView, ListView listViewAdd, ListView listViewPrice,
			ListView listViewAddress, ListView listViewPacking,
			ListView listViewState, Button buttonClean, View viewLine) {
		this.activity = activity;
		this.listView = listView;
		this.listViewAdd = listViewAdd;
		this.listViewPrice = listViewPrice;
		this.listViewAddress = listViewAddress;
		this.listViewPacking = listViewPacking;
		this.listViewState = listViewState;
		this.buttonClean = buttonClean;
		this.viewLine = viewLine;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// These three are hidden before the switch, whatever the type or position.
		buttonClean.setVisibility(View.GONE);
		viewLine.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);

		// 按对话框类型显示对应的二级列表
		switch (activity.dialogType) {
		// Type 0 has five entries: add, price, address, packing and state.
		case 0:
			switch (position) {
			case 0:
				listViewAdd.setVisibility(View.VISIBLE);
				break;
			case 1:
				listViewPrice.setVisibility(View.VISIBLE);
				break;
			case 2:
				listViewAddress.setVisibility(View.VISIBLE);
				break;
			case 3:
				listViewPacking.setVisibility(View.VISIBLE);
				break;
			case 4:
				listViewState.setVisibility(View.VISIBLE);
				break;
			}
			break;
		// Type 1 has three entries: price, address and state.
		case 1:
			switch (position) {
			case 0:
				listViewPrice.setVisibility(View.VISIBLE);
				break;
			case 1:
				listViewAddress.setVisibility(View.VISIBLE);
				break;
			case 2:
				listViewState.setVisibility(View.VISIBLE);
				break;
			}
			break;
		// Type 2 has two entries: price and address.
		case 2:
			switch (position) {
			case 0:
				listViewPrice.setVisibility(View.VISIBLE);
				break;
			case 1:
				listViewAddress.setVisibility(View.VISIBLE);
				break;
			}
			break;
		// Type 4 has price and state, so position 1 here shows listViewState, while in type 1 it
		// shows listViewAddress.
		case 4:
			switch (position) {
			case 0:
				listViewPrice.setVisibility(View.VISIBLE);
				break;
			case 1:
				listViewState.setVisibility(View.VISIBLE);
				break;
			}
			break;
		}

	}

}
