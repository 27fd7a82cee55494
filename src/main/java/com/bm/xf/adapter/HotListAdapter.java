/*
 * Binds a list of HotListData items into rows of a list inside HotListActivity. The activity hands
 * over a list with setListData, which replaces the reference and triggers a redraw. getView then
 * inflates or recycles a row, caches its child views in a HotListHolder stored as the row's tag,
 * and fills image, prices, text and controls from the item at that position. The add and collect
 * controls get fresh listeners on each bind that carry the activity, the same list and the row
 * position. Which prices show depends on the user type read from UserTools on every bind.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class HotListAdapter extends BaseAdapter {

	private ArrayList<HotListData> listData;

	private HotListActivity activity;

	private LayoutInflater inflater;

	/**
	 * Prefixes a yuan sign and keeps exactly two decimals, so 3 becomes "￥3.00"; both price views
	 * use it.
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	public HotListAdapter(HotListActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// Zero before setListData has been called, so the list can be attached before any data
		// arrives.
		return listData == null ? 0 : listData.size();
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to it appear only after
	 * another notifyDataSetChanged.
	 */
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
		// A null convertView means no recycled row is available; the view lookups run once here,
		// and the holder rides on the view tag so later binds skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_hot_list, parent,
					false);
			hotListHolder = new HotListHolder();
			hotListHolder.imageResource = (ImageView) convertView
					.findViewById(R.id.item_hot_list_ware);
			hotListHolder.textViewPrice = (TextView) convertView
					.findViewById(R.id.item_hot_list_price);
			hotListHolder.textViewOldPrice = (TextView) convertView
					.findViewById(R.id.item_hot_list_old_price);
			hotListHolder.textViewInfo = (TextView) convertView
					.findViewById(R.id.item_hot_list_info);
			hotListHolder.textViewDetail = (TextView) convertView
					.findViewById(R.id.item_hot_list_detail);
			hotListHolder.textViewOrder = (TextView) convertView
					.findViewById(R.id.item_hot_list_order);
			hotListHolder.imageViewAdd = (ImageView) convertView
					.findViewById(R.id.item_hot_list_add);
			hotListHolder.checkBoxCollect = (CheckBox) convertView
					.findViewById(R.id.item_hot_list_collect);
			hotListHolder.imageViewOrder = (RelativeLayout) convertView
					.findViewById(R.id.item_hot_list_crown);
			convertView.setTag(hotListHolder);
		} else {
			hotListHolder = (HotListHolder) convertView.getTag();
		}
		XfHttpClient.getInstance().displayGoodsImage(
				listData.get(position).getGoodsResource(),
				hotListHolder.imageResource);
		hotListHolder.textViewPrice.setText(numberFormat.format(listData.get(
				position).getGoodsPrice()));
		hotListHolder.textViewOldPrice.setText(numberFormat.format(listData.get(
				position).getGoodsOldPrice()));
		// Positions 0 to 4, the first five rows, show the imageViewOrder layout and every later
		// row hides it; both branches set it because rows are reused.
		if (position > 4) {
			hotListHolder.imageViewOrder.setVisibility(View.GONE);
		} else {
			hotListHolder.imageViewOrder.setVisibility(View.VISIBLE);
		}
		// User type 2 shows both prices, 1 only the current price and -1 only the old one;
		// INVISIBLE keeps the space so the row does not shift. Any other value sets nothing,
		// leaving the views as the inflated layout or the previous binding left them.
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
		// ORs the strike-through bit into the existing paint flags, so repeating it on a recycled
		// row changes nothing.
		hotListHolder.textViewOldPrice.getPaint().setFlags(
				hotListHolder.textViewOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		hotListHolder.textViewInfo.setText(listData.get(position)
				.getGoodsInfo());
		hotListHolder.textViewDetail.setText(listData.get(position)
				.getGoodsDetail());
		// Appending an empty string converts the order value to its text form for setText.
		hotListHolder.textViewOrder.setText(listData.get(position)
				.getGoodsOrder() + "");
		// A new listener is built on each bind with this row's position and the whole list, so a
		// recycled view does not keep the previous row's position.
		hotListHolder.imageViewAdd
				.setOnClickListener(new HotListAddClickListener(activity,
						position, listData));
		// Only an iscollection value of 1 checks the box; any other value unchecks it.
		if (listData.get(position).getIscollection() == 1) {
			hotListHolder.checkBoxCollect.setChecked(true);
		} else {
			hotListHolder.checkBoxCollect.setChecked(false);
		}
		hotListHolder.checkBoxCollect
				.setOnCheckedChangeListener(new HotListCollectCheckListener(
						activity, listData, position));
		return convertView;
	}
}
