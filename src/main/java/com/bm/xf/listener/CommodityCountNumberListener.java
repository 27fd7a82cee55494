/*
 * Drives the quantity box on the product details screen. Minus and plus buttons step the number in
 * the EditText, the text watcher clamps typed values, and the add-to-cart button sends the amount.
 * Every path caps the amount at 200 minus getCurrentGoodsnum(), never below 0, and shows a toast
 * naming 200 when the cap is hit. The cart request goes to HttpServer.overlayShopcartNum, with a
 * CommodityCountNumberShowData to handle the reply. Logged-out users are sent to the login screen
 * instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.CommodityCountNumberShowData;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

public class CommodityCountNumberListener implements View.OnClickListener, TextWatcher {
	public static final String TAG = "CommodityCo~Listener";
	private CommodityDetailsActivity iActivity;
	private EditText editText;
	private TextView shoppingCartNumber;
	private int number = 1;
	private int id;

	public CommodityCountNumberListener(CommodityDetailsActivity iActivity, EditText editText,
			TextView shoppingCartNumber) {
		this.iActivity = iActivity;
		this.editText = editText;
		this.shoppingCartNumber = shoppingCartNumber;
	}

	@Override
	public void onClick(View v) {
		int count = 0;
		int maxCount = 0;
		switch (v.getId()) {
		case R.id.activity_commodity_details_commodity_delete_number_imageView:
			editText.clearFocus();
			// An empty box counts as 0. Minus stops at 0: 3 becomes 2, while 0 stays 0.
			if (!TextUtils.isEmpty(editText.getText().toString())) {
				count = Integer.parseInt(editText.getText().toString());
			}
			if (count <= 0) {
				count = 0;
			} else
				count--;
			editText.setText(String.valueOf(count));
			break;
		case R.id.activity_commodity_details_commodity_add_number_imageView:
			editText.clearFocus();
			if (!TextUtils.isEmpty(editText.getText().toString())) {
				count = Integer.parseInt(editText.getText().toString());
			}
			// Remaining room under the 200 cap: with 150 already counted, maxCount is 50; with 200
			// or more it is 0. Plus raises the box by one up to maxCount. At 49 it goes to 50; at
			// 50 it stays 50 and the toast is shown.
			if (200 - iActivity.getCurrentGoodsnum() > 0) {
				maxCount = 200 - iActivity.getCurrentGoodsnum();
			} else {
				maxCount = 0;
			}
			if (count >= maxCount) {
				count = maxCount;
				Tools.showToast(String.format(iActivity.getString(R.string.buy_pre_goods_more_than_max), 200));
			} else
				count++;

			editText.setText(String.valueOf(count));
			break;
		case R.id.activity_commodity_details_add_shopping_cart_linearLayout:
			// Adding to the cart needs a logged-in user; otherwise the login screen opens and
			// nothing is sent.
			if (UserTools.isLogin()) {
				editText.clearFocus();
				commodityCartNumRequest();
			} else {
				Intent intent = new Intent(iActivity, LoginActivity.class);
				iActivity.startActivity(intent);
			}
			break;
		}
	}

	/**
	 * 添加购物车请求
	 */
	private void commodityCartNumRequest() {
		// Nothing is sent for counts below 1. A count above maxCount is lowered to the cap in the
		// box with a toast, but no request is made on that tap. Example: with maxCount 50 and 80
		// in the box, the box becomes 50 and nothing is sent; the next tap sends 50.
		int count = 0;
		int maxCount = 0;
		if (200 - iActivity.getCurrentGoodsnum() > 0) {
			maxCount = 200 - iActivity.getCurrentGoodsnum();
		} else {
			maxCount = 0;
		}
		if (!TextUtils.isEmpty(editText.getText().toString())) {
			count = Integer.parseInt(editText.getText().toString());
		}
		if (count >= 1) {
			if (count > maxCount) {
				count = maxCount;
				editText.setText(String.valueOf(count));
				Tools.showToast(String.format(iActivity.getString(R.string.buy_pre_goods_more_than_max), 200));
			} else {
				HttpServer.overlayShopcartNum(iActivity, iActivity.getCurrentCommodityId(), count,
						new CommodityCountNumberShowData(iActivity));
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Rewrites the Editable in place. A negative value becomes "0". A value above maxCount
		// becomes maxCount, with a toast. Values from 0 to maxCount, and an empty box, are left as
		// typed. Replacing the text calls this method again with the new in-range value, which
		// then passes through unchanged.
		try {
			int count = 0;
			int maxCount = 0;
			if (200 - iActivity.getCurrentGoodsnum() > 0) {
				maxCount = 200 - iActivity.getCurrentGoodsnum();
			} else {
				maxCount = 0;
			}
			if (!TextUtils.isEmpty(s.toString())) {
				count = Integer.parseInt(s.toString());
			}
			if (count < 0) {
				s.replace(0, s.length(), "0");
				return;
			}

			if (count > maxCount) {
				s.replace(0, s.length(), String.valueOf(maxCount));
				Tools.showToast(String.format(iActivity.getString(R.string.buy_pre_goods_more_than_max), 200));
			}

		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
			// Any parse failure, such as text too large for an int, is logged and the box is reset
			// to 0.
			s.replace(0, s.length(), String.valueOf(0));
		}

	}

}
