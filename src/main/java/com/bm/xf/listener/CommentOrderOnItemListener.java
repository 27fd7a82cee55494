/*
 * Opens product details for a goods row of the order-comment screen, using the GoodsData bound
 * through bindData. Clicks that arrive before any data is bound do nothing.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.CommentOrderActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.data.GoodsData;

public class CommentOrderOnItemListener implements View.OnClickListener {
	private CommentOrderActivity activity;
	private GoodsData data;

	public CommentOrderOnItemListener(CommentOrderActivity activity) {
		this.activity = activity;
	}

	public void bindData(GoodsData data) {
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		if (data!=null) {
			Intent intent = new Intent(activity, CommodityDetailsActivity.class);
			// The goodsid text is parsed to an int for the "id" extra; a non-numeric value throws
			// NumberFormatException here.
			intent.putExtra("id", Integer.parseInt(data.getGoodsid()));
			activity.startActivity(intent);
		}
	}
}
