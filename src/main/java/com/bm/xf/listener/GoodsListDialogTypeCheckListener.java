/*
 * Refreshes the type-selection adapter when the "all" checkbox or a type checkbox changes. On each
 * change, checkBoxType is looked up by id from the activity, which returns the first view with
 * that id in the activity's hierarchy. Checking "all" unchecks that type box and refreshes the
 * adapter, while unchecking "all" does nothing. Any change on the type box only refreshes the
 * adapter.
 */
package com.bm.xf.listener;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.DialogActivity;
import com.bm.xf.adapter.GoodsListDialogTypeAdapter;
import com.bm.xf.data.GoodsListIsCheckedData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按类型选择对话框CheckBox监听器
 * 
 */
public class GoodsListDialogTypeCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	private GoodsListDialogTypeAdapter goodsListDialogTypeAdapter;
	private HashMap<Integer,ArrayList<GoodsListIsCheckedData>> checkMap;
	private GoodsListIsCheckedData goodsListIsCheckedData;
	private ArrayList<GoodsListIsCheckedData> checkMapList;
	private DialogActivity activity;
	private CheckBox checkBoxAll;
	private CheckBox checkBoxType;
	public ArrayList<String> listCheck;

	public GoodsListDialogTypeCheckListener(DialogActivity activity,
			GoodsListDialogTypeAdapter goodsListDialogTypeAdapter) {
		this.activity = activity;
		this.goodsListDialogTypeAdapter = goodsListDialogTypeAdapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The lookup runs before the switch, so it happens even for ids the switch ignores.
		checkBoxType = (CheckBox) activity.findViewById(R.id.type_dialog_goods_list_checkBox);
		switch (buttonView.getId()) {
		case R.id.type_dialog_goods_list_head_checkBox:
			// 全选
			if (isChecked) {
				checkBoxAll = (CheckBox) activity.findViewById(R.id.type_dialog_goods_list_head_checkBox);
				// isChecked is already true here; the head box is fetched again and its current
				// state is read from the view.
				if (checkBoxAll.isChecked()) {
					checkBoxType.setChecked(false);
					goodsListDialogTypeAdapter.notifyDataSetChanged();
				}
			}
			break;
		case R.id.type_dialog_goods_list_checkBox:
			//点击
			goodsListDialogTypeAdapter.notifyDataSetChanged();
			break;
		}

	}
}
