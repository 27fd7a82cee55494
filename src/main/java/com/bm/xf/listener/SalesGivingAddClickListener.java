/*
 * Adds one goods item, identified by the id given at construction, to the cart from either a grid
 * or a list row. On each click it finds the cart badge views in the hosting activity, raises the
 * fragment's shopping count and shows it, then sends the add request. A user who is not logged in
 * is sent to login, and the count does not change.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

public class SalesGivingAddClickListener implements View.OnClickListener {
	private int id;
	private SalesGivingFragment fragment;
	private TextView textViewCount;
	private ImageView imageViewCircle;

	public SalesGivingAddClickListener(int id, SalesGivingFragment fragment) {
		super();
		this.id = id;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Looked up on every click instead of being kept, so the fragment must be attached to its
		// activity when the click happens.
		textViewCount = (TextView) fragment.getActivity().findViewById(
				R.id.activity_sales_shopping_count);
		imageViewCircle = (ImageView) fragment.getActivity().findViewById(
				R.id.activity_sales_circle);
		Intent intent;
		switch (v.getId()) {
		/********************* GridView添加商品 ***********************/
		case R.id.item_sales_grid_add:
			if (UserTools.isLogin()) {
				textViewCount.setVisibility(View.VISIBLE);
				imageViewCircle.setVisibility(View.VISIBLE);
				// The badge is raised before the request is sent, so the new count shows before
				// the server answers; for example, a count of 3 shows as 4 at once.
				fragment.setShoppingCount(fragment.getShoppingCount() + 1);
				textViewCount.setText(String.valueOf(fragment
						.getShoppingCount()));
				HttpServer.salesGivingAdd(fragment, String.valueOf(id));

			} else {
				intent = new Intent(fragment.getActivity(), LoginActivity.class);
				fragment.getActivity().startActivity(intent);
			}
			break;
		/********************* listView添加商品 ***********************/
		case R.id.item_sales_list_add:
			if (UserTools.isLogin()) {
				textViewCount.setVisibility(View.VISIBLE);
				imageViewCircle.setVisibility(View.VISIBLE);
				fragment.setShoppingCount(fragment.getShoppingCount() + 1);
				textViewCount.setText(String.valueOf(fragment
						.getShoppingCount()));
				HttpServer.salesGivingAdd(fragment, String.valueOf(id));
			} else {
				intent = new Intent(fragment.getActivity(), LoginActivity.class);
				fragment.getActivity().startActivity(intent);
			}
			break;

		default:
			break;
		}

	}
}
