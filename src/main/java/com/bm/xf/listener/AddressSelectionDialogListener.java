/*
 * Handles the cancel and confirm buttons of the set-default dialog for one address row. Both
 * buttons dismiss the dialog. Confirm also passes the id of the address at position, together with
 * this listener, to HttpServer.setDefault. setDefaultChange updates the local list so that only
 * that entry is marked default, refreshes the adapter and tells the activity.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.adapter.AddressSelectionListAdapter;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.http.HttpServer;

import java.util.List;

/**
 * AddressSelectionDialogListener
 * 选择地址窗口点击事件
 *
 */

public class AddressSelectionDialogListener implements View.OnClickListener {
	
	private AddressSelectionActivity activity;
	
	private Dialog dialog;
	
	/**
	 * Index into list of the address this dialog acts on; setDefaultChange uses it again later, so
	 * it must still point at the same row then.
	 */
	private int position;
	
	private List<AddressSelectionData> list;
	
	private AddressSelectionListAdapter selectionListAdapter;
	
	public AddressSelectionDialogListener (AddressSelectionActivity activity ,List<AddressSelectionData> list,AddressSelectionListAdapter selectionListAdapter,
			Dialog dialog ,int position) {
		this.activity = activity ;
		this.list = list;
		this.selectionListAdapter = selectionListAdapter;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_address_selection_cancel_button:
			dialog.dismiss();
			break;
		case R.id.dialog_address_selection_confirm_button:
			dialog.dismiss();
			setDefault();
			break;
		}
	}
	
	private void setDefault () {
		HttpServer.setDefault (activity, list.get(position).getId(), this);
	}
	/**
	 * Every flag is cleared before position is set. With three entries and position 2, the flags
	 * become 0, 0, 1.
	 */
	public void setDefaultChange () {
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setSelect(0);
		}
		list.get(position).setSelect(1);
		selectionListAdapter.notifyDataSetChanged();
		activity.updateDefalutAddress();
	}
	

}
