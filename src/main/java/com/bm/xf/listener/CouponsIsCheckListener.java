/*
 * Handles a click on one coupon row in the available-coupons list. It first reports the row's
 * position to the adapter callback. It then rewrites the selection list taken from the activity
 * when the listener was built, so that list holds either nothing or this one coupon.
 */
package com.bm.xf.listener;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.bm.xf.activity.AvailableCouponsActivity;
import com.bm.xf.adapter.CouponsAdapter.OnCheckListener;
import com.bm.xf.data.CouponsData;

import java.util.List;

public class CouponsIsCheckListener implements OnClickListener {
	private AvailableCouponsActivity iActivity;
	private List<CouponsData> list;
	private List<CouponsData> couponsDataList;
	private int position;
	private OnCheckListener onCheckListener;
	private RadioButton radioButton;
	private RelativeLayout relativeLayout;

	public CouponsIsCheckListener(AvailableCouponsActivity activity, List<CouponsData> couponsDataList, int position, OnCheckListener onCheckListener, RadioButton radioButton) {
		this.iActivity = activity;
		this.couponsDataList = couponsDataList;
		this.position = position;
		this.onCheckListener = onCheckListener;
		this.radioButton = radioButton;
		// The list is fetched once, at construction, and every click afterwards changes that same
		// object.
		this.list = iActivity.getSelectList();
	}

	@Override
	public void onClick(View view) {
			// The callback runs first, so the radio button's checked state is read after the
			// callback has run.
			onCheckListener.isCheck(position);

			//如果已经选中，取消选中
			if (radioButton.isChecked()) {
				list.clear();
			}
			//如果未选中，加入优惠券集合中
			else {
				list.clear();
				list.add(couponsDataList.get(position));
			}
	}

}
