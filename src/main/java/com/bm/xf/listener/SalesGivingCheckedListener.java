/*
 * Toggles the favourite state of one goods item from the check control of a grid or list row. Each
 * listener is bound to a shared list and a position in it. On a user press it sends a delete or an
 * add collection request for that item's goods id, then flips the item's iscollection flag in the
 * list to match. A user who is not logged in is sent to login instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.SalesData;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

public class SalesGivingCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private SalesGivingFragment fragment;
	private ArrayList<SalesData> listData;
	private int position;

	public SalesGivingCheckedListener(SalesGivingFragment fragment,
			ArrayList<SalesData> listData, int position) {
		super();
		this.fragment = fragment;
		this.listData = listData;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Intent intent;
		switch (buttonView.getId()) {
		/********************* GridView收藏监听 ***********************/
		case R.id.item_sales_grid_collect:
			// Reacts only to presses by the user, so a checked state set from code triggers no
			// request.
			if (buttonView.isPressed()) {
				if (UserTools.isLogin()) {
					// A flag of 1 counts as collected and leads to removal; any other value leads
					// to adding.
					if (listData.get(position).getIscollection() == 1) {
						HttpServer.salesGivingDelCollect(fragment, listData
								.get(position).getGoodsid());
						listData.get(position).setIscollection(0);

					} else {
						HttpServer.salesGivingAddCollect(fragment, listData
								.get(position).getGoodsid());
						listData.get(position).setIscollection(1);

					}
				} else {
					// Unchecks the control so it does not show a favourite that was never sent to
					// the server.
					buttonView.setChecked(false);
					intent = new Intent(fragment.getActivity(),
							LoginActivity.class);
					fragment.getActivity().startActivity(intent);
				}
			}
			break;

		/********************* ListView收藏监听 ***********************/
		case R.id.item_sales_list_collect:
			if (buttonView.isPressed()) {
				if (UserTools.isLogin()) {
					if (listData.get(position).getIscollection() == 1) {
						HttpServer.salesGivingDelCollect(fragment, listData
								.get(position).getGoodsid());
						listData.get(position).setIscollection(0);

					} else {
						HttpServer.salesGivingAddCollect(fragment, listData
								.get(position).getGoodsid());
						listData.get(position).setIscollection(1);

					}
				} else {
					buttonView.setChecked(false);
					intent = new Intent(fragment.getActivity(),
							LoginActivity.class);
					fragment.getActivity().startActivity(intent);
				}
			}
			break;

		default:
			break;
		}

	}

}
