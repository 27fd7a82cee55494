/*
 * Opens one of four shop activities when a shop row's "more" control is clicked, choosing by a
 * position stored beforehand. The caller must call setPosition before the click, because onClick
 * reads only that field. The activity is taken from the fragment at construction.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.fragment.HomeFragment;

/**
 * 店铺more点击事件处理类
 */
public class HomeShopMoreClickListener implements View.OnClickListener {

	/**
	 * Defaults to 0, so a click before any setPosition opens the ice cream shop.
	 */
	private int position;
	private Activity activity;
	private HomeFragment fragment;

	/**
	 * 构造方法
	 * 
	 * @param fragment
	 *            HomeFragment
	 */
	public HomeShopMoreClickListener(HomeFragment fragment) {
		this.fragment = fragment;
		activity = fragment.getActivity();
	}

	/**
	 * 设置当前点击的是第几个item
	 * @param position ListView的第几个 0 1 2 3
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Positions 0 to 3 follow the same shop order as the home shop menu list, and any other
		// value starts nothing.
		switch (position) {
		case 0:
			Intent intent0 = new Intent(activity, IceCreamShopActivity.class);
			activity.startActivity(intent0);
			break;
		case 1:
			Intent intent1 = new Intent(activity, BakingShopActivity.class);
			activity.startActivity(intent1);
			break;
		case 2:
			Intent intent2 = new Intent(activity, CoffeeShopActivity.class);
			activity.startActivity(intent2);
			break;
		case 3:
			Intent intent3 = new Intent(activity, MilkTeaShopActivity.class);
			activity.startActivity(intent3);
			break;
		}
	}

}
