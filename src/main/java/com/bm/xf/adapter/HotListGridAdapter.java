/*
 * Feeds HotListData items into grid cells of HotListActivity using the item_hot_list_grid layout.
 * setListData swaps in the list and refreshes. getView recycles or inflates a cell, keeps its
 * child views in a HotListHolder on the view tag, and binds image, prices, info text, an add
 * button and a collect checkbox. Unlike HotListAdapter it binds no detail, order or ranking views,
 * and it leaves those holder fields unset.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.data.HotListData;
import com.bm.xf.holder.HotListHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.HotListAddClickListener;
import com.bm.xf.listener.HotListCollectCheckListener;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class HotListGridAdapter extends BaseAdapter {

	private ArrayList<HotListData> listData;

	private HotListActivity activity;

	private LayoutInflater inflater;

	/**
	 * Renders prices with a yuan sign and two decimals, e.g. 12.5 as "￥12.50".
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	public HotListGridAdapter(HotListActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// Returns 0 until a list has been supplied through setListData.
		return listData == null ? 0 : listData.size();
	}

	public void setListData(ArrayList<HotListData> listData) {
		this.listData = listData;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotListHolder hotListHolder;
		// Child views are looked up once per inflated cell and cached in the holder; recycled
		// cells read them back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_hot_list_grid, parent, false);
			hotListHolder = new HotListHolder();
			hotListHolder.imageResource = (ImageView) convertView.findViewById(R.id.item_hot_list_grid_ware);
			hotListHolder.textViewPrice = (TextView) convertView.findViewById(R.id.item_hot_list_grid_price);
			hotListHolder.textViewOldPrice = (TextView) convertView.findViewById(R.id.item_hot_list_grid_old_price);
			hotListHolder.textViewInfo = (TextView) convertView.findViewById(R.id.item_hot_list_grid_info);
			hotListHolder.imageViewAdd = (ImageView) convertView.findViewById(R.id.item_hot_list_grid_add);
			hotListHolder.checkBoxCollect = (CheckBox) convertView.findViewById(R.id.item_hot_list_grid_collect);
			convertView.setTag(hotListHolder);
		} else {
			hotListHolder = (HotListHolder) convertView.getTag();
		}
		XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(), hotListHolder.imageResource);
		hotListHolder.textViewPrice.setText(numberFormat.format(listData.get(position).getGoodsPrice()));
		hotListHolder.textViewOldPrice.setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));
		// Adding the strike-through bit with OR is idempotent, so rebinding a reused cell still
		// draws a single strike.
		hotListHolder.textViewOldPrice.getPaint().setFlags(hotListHolder.textViewOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// Type 2 shows both prices, 1 hides the old price and -1 hides the current one; INVISIBLE
		// keeps the cell layout stable. Other types leave visibility as it was.
		if (UserTools.getUserType() == 2) {
			hotListHolder.textViewPrice.setVisibility(View.VISIBLE);
			hotListHolder.textViewOldPrice.setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			hotListHolder.textViewPrice.setVisibility(View.VISIBLE);
			hotListHolder.textViewOldPrice.setVisibility(View.INVISIBLE);
		} else if (UserTools.getUserType() == -1) {
			hotListHolder.textViewPrice.setVisibility(View.INVISIBLE);
			hotListHolder.textViewOldPrice.setVisibility(View.VISIBLE);
		}
		hotListHolder.textViewInfo.setText(listData.get(position).getGoodsInfo());
		// Listeners are recreated on each bind so they carry this cell's position and the shared
		// list rather than those of the cell's previous item.
		hotListHolder.imageViewAdd.setOnClickListener(new HotListAddClickListener(activity, position,listData));
		// The checkbox mirrors iscollection and is checked only for 1.
		if (listData.get(position).getIscollection() == 1) {
			hotListHolder.checkBoxCollect.setChecked(true);
		} else {
			hotListHolder.checkBoxCollect.setChecked(false);
		}
		hotListHolder.checkBoxCollect.setOnCheckedChangeListener(new HotListCollectCheckListener(activity, listData, position));
		return convertView;
	}
}
