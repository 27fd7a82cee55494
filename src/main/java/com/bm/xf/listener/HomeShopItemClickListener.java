/*
 * Maps a tap on the home shop menu list to one of four shop activities, then closes the menu
 * through HomeFragment. The constructor builds a fixed list of four shop labels. Their order must
 * match the rows the menu shows, because the tapped position indexes that list and the label found
 * there picks the activity.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.activity.MilkTeaShopActivity;
import com.bm.xf.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺listView点击事件处理类
 */
public class HomeShopItemClickListener implements AdapterView.OnItemClickListener {

	private Activity activity;
	private List<String> dataList;
	private HomeFragment fragment;

	/**
	 * 构造方法
	 * 
	 * @param fragment
	 *            HomeFragment
	 */
	public HomeShopItemClickListener(HomeFragment fragment) {
		this.fragment = fragment;
		// getActivity() is read only once, here, so the fragment must already be attached when
		// this listener is built; otherwise activity stays null.
		activity = fragment.getActivity();
		dataList = new ArrayList<String>();
		dataList.add("冰淇淋");
		dataList.add("烘焙");
		dataList.add("咖啡");
		dataList.add("奶茶饮品");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 0 to 3 select a label. A position of 4 or more throws
		// IndexOutOfBoundsException before the menu is closed.
		String shop = dataList.get(position);
		if ("冰淇淋".equals(shop)) {
			Intent intent = new Intent(activity, IceCreamShopActivity.class);
			activity.startActivity(intent);
		} else if ("烘焙".equals(shop)) {
			Intent intent = new Intent(activity, BakingShopActivity.class);
			activity.startActivity(intent);
		} else if ("咖啡".equals(shop)) {
			Intent intent = new Intent(activity, CoffeeShopActivity.class);
			activity.startActivity(intent);
		} else if ("奶茶饮品".equals(shop)) {
			Intent intent = new Intent(activity, MilkTeaShopActivity.class);
			activity.startActivity(intent);
		}
		// The menu closes after every tap that reaches this line, including one whose label
		// matched no branch.
		fragment.closeShopMenu();
	}

}
