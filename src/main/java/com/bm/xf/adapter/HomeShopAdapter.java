/*
 * Supplies four fixed category labels, built in the constructor, to a home-screen list, each drawn
 * as a TextView created in code rather than inflated from a layout.
 */
package com.bm.xf.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class HomeShopAdapter extends BaseAdapter {

	/**
	 * 首页—— 商铺NavgationView
	 */

	private HomeFragment fragment;
	private Activity activity;
	private List<String> dataList;

	/**
	 * The fragment is dereferenced at once, so a null fragment fails here; the labels never change
	 * after construction.
	 */
	public HomeShopAdapter(HomeFragment fragment) {
		this.fragment = fragment;
		activity = fragment.getActivity();
		dataList = new ArrayList<String>();
		dataList.add("冰淇淋");
		dataList.add("烘焙");
		dataList.add("咖啡");
		dataList.add("奶茶饮品");
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		// A new TextView gets its size, padding, width and color once; a recycled one keeps them
		// and only receives new text.
		if (convertView == null) {
			textView = new TextView(activity);
			textView.setTextSize(12);
			textView.setPadding(Tools.dp2px(20), Tools.dp2px(12), Tools.dp2px(10), Tools.dp2px(12));
			textView.setGravity(Gravity.CENTER_VERTICAL);
			// A ColorStateList lets the text color vary with the view's state without any code in
			// the adapter.
			ColorStateList textColor = activity.getResources().getColorStateList(R.color.home_shop_item_text);
			textView.setTextColor(textColor);
			// The params use the AbsListView type that list children carry, with a fixed width and
			// a height that wraps the text.
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(Tools.dp2px(93), AbsListView.LayoutParams.WRAP_CONTENT);
			textView.setLayoutParams(params);
		} else {
			textView = (TextView) convertView;
		}
		textView.setText(dataList.get(position));
		return textView;
	}

}
