/*
 * Confirm handler for a coupon dialog: removes the coupon row at the position fixed at
 * construction from the shared list, tells the adapter to redraw, and closes the dialog.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.view.View;

import com.bm.xf.activity.TakeCouponsActivity;
import com.bm.xf.adapter.TakeCouponsAdapter;
import com.bm.xf.data.MyCouponsData;

import java.util.List;

public class TakeCouponsDialogSureClickListener implements View.OnClickListener {

	private Dialog dialog;
	private List<MyCouponsData> dataList;
	private int position;
	private TakeCouponsAdapter adapter;
	private TakeCouponsActivity activity;

	public TakeCouponsDialogSureClickListener(TakeCouponsActivity activity, TakeCouponsAdapter adapter,
			Dialog dialog, List<MyCouponsData> dataList, int position) {
		this.activity = activity;
		this.dialog = dialog;
		this.dataList = dataList;
		this.position = position;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The list is changed before notifyDataSetChanged so the adapter redraws without the
		// removed row.
		dataList.remove(position);
		adapter.notifyDataSetChanged();
		dialog.dismiss();
	}
}
