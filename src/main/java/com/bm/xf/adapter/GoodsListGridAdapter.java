/*
 * Binds a list of GoodsListData to grid cells. getCount and getItem read the list given to the
 * constructor or to setDataList. getView inflates a cell once, caches its child views in a
 * GoodsListHolder kept as the view's tag, and then refills every child for the item at that
 * position. Prices go through one two-decimal formatter, the user type from UserTools decides
 * which price views show, and the item type picks a badge. Each bind attaches new add and collect
 * click handlers that carry the item id, or the list and the position.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.data.GoodsListData;
import com.bm.xf.holder.GoodsListHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.GoodsListAddListener;
import com.bm.xf.listener.GoodsListCollectCheckedListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class GoodsListGridAdapter extends BaseAdapter {

	private ArrayList<GoodsListData> dataList;
	private GoodsListActivity activity;
	private LayoutInflater inflater;
	/**
	 * The pattern writes its leading literal, at least one integer digit and exactly two decimals,
	 * so 5 becomes the literal followed by "5.00" and 0.5 becomes the literal followed by "0.50".
	 */
	NumberFormat numberFormat = new DecimalFormat("\uffe50.00");

	
	public GoodsListGridAdapter(ArrayList<GoodsListData> dataList, GoodsListActivity activity) {
		this.dataList = dataList;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// A null list yields zero cells, so the grid can exist before data arrives; getItem and
		// getView still index the list directly once cells are requested.
		return dataList == null ? 0 : dataList.size();
	}
	
	/**
	 * Stores the passed list by reference, not a copy, and asks the grid to redraw; later edits to
	 * that list appear only after another notify.
	 */
	public void setDataList(ArrayList<GoodsListData> dataList){
		this.dataList = dataList;
		this.notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not follow an item when setDataList changes the order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsListHolder holder;
		// Only a new cell pays for inflation and findViewById; a recycled cell gets its cached
		// holder back from the tag.
		if (convertView == null) {
			// Passing the parent with false applies the grid's layout params to the root without
			// attaching it, as the adapter contract expects.
			convertView = inflater.inflate(R.layout.item_grid_goods_list,parent, false);
			holder = new GoodsListHolder();
			holder.imageResource = (ImageView)convertView.findViewById(R.id.item_grid_goods_ware);
			holder.textViewPrice = (TextView)convertView.findViewById(R.id.item_grid_goods_price);
			holder.textViewOldPrice = (TextView)convertView.findViewById(R.id.item_grid_goods_old_price);
			holder.textViewInfo = (TextView)convertView.findViewById(R.id.item_grid_goods_info);
			holder.imageViewAdd = (ImageView)convertView.findViewById(R.id.item_grid_goods_list_add);
			holder.checkBoxCollect = (ImageView)convertView.findViewById(R.id.item_grid_goods_collect);
			holder.textViewPredict = (TextView) convertView.findViewById(R.id.item_grid_goods_predict);
			holder.imageViewGiving = (ImageView)convertView.findViewById(R.id.item_grid_goods_giving);
			holder.imageViewSpecial = (ImageView)convertView.findViewById(R.id.item_grid_goods_special);
			
			convertView.setTag(holder);
		} else {
			holder = (GoodsListHolder) convertView.getTag();
		}
	
		XfHttpClient.getInstance().displayGoodsImage(dataList.get(position).getGoodsResource(),holder.imageResource);
		holder.textViewPrice.setText(numberFormat.format(dataList.get(position).getGoodsPrice()));
		holder.textViewOldPrice.setText(numberFormat.format(dataList.get(position).getGoodsOldPrice()));
		// ORs the strike-through bit into the existing flags so other paint flags survive;
		// applying it again on a recycled cell changes nothing.
		holder.textViewOldPrice.getPaint().setFlags(holder.textViewOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); 
		// User type 2 shows both prices, 1 shows only the current price and -1 shows only the old
		// one; any other value leaves both views as the recycled cell last had them. INVISIBLE
		// keeps the hidden view's space, so cells stay aligned.
		if(UserTools.getUserType() == 2){
			holder.textViewPrice.setVisibility(View.VISIBLE);
			holder.textViewOldPrice.setVisibility(View.VISIBLE);
		}else if(UserTools.getUserType() == 1){
			holder.textViewPrice.setVisibility(View.VISIBLE);
			holder.textViewOldPrice.setVisibility(View.INVISIBLE);
		}else if(UserTools.getUserType() == -1){
			holder.textViewPrice.setVisibility(View.INVISIBLE);
			holder.textViewOldPrice.setVisibility(View.VISIBLE);	
		}
		holder.textViewInfo.setText(dataList.get(position).getGoodsInfo());

		// Types 12, 13 and 14 each show one badge and hide the other two. Any other type hides
		// all three.
		holder.textViewPredict.setVisibility(View.GONE);
		holder.imageViewGiving.setVisibility(View.GONE);
		holder.imageViewSpecial.setVisibility(View.GONE);
		if(dataList.get(position).getType() == 12){
			
			// The presell text comes from a string resource formatted with the send date, which
			// ABTimeUtil turns from milliseconds into text.
			String data = String.format(activity.getString(R.string.commodity_details_presell_state), ABTimeUtil.millisToSimpleString(dataList.get(position).getSendData()));
			holder.textViewPredict.setVisibility(View.VISIBLE);
			holder.textViewPredict.setText(data);
			holder.imageViewGiving.setVisibility(View.GONE);
			holder.imageViewSpecial.setVisibility(View.GONE);
		}
		if(dataList.get(position).getType() == 13){
			holder.imageViewGiving.setVisibility(View.VISIBLE);
			holder.textViewPredict.setVisibility(View.GONE);
			holder.imageViewSpecial.setVisibility(View.GONE);
		}
		if(dataList.get(position).getType() == 14){
			holder.imageViewSpecial.setVisibility(View.VISIBLE);
			holder.textViewPredict.setVisibility(View.GONE);
			holder.imageViewGiving.setVisibility(View.GONE);
		}
		
		// A new listener on each bind ties the button to this item's id; without it, a recycled
		// cell would keep the previous item's handler.
		holder.imageViewAdd.setOnClickListener(new GoodsListAddListener(activity, dataList.get(position).getId()));
		// A collection flag of 1 shows the filled heart; any other value shows the empty one.
		if(dataList.get(position).getIscollection() == 1){
			
			holder.checkBoxCollect.setImageResource(R.drawable.activity_goods_list_heart);
		}else{
			holder.checkBoxCollect.setImageResource(R.drawable.activity_goods_list_heart_null);
		}
		// The listener gets the whole list and the position rather than one item, so it reaches
		// whichever entry sits behind this cell at bind time.
		holder.checkBoxCollect.setOnClickListener(new GoodsListCollectCheckedListener(activity, dataList, position));

		return convertView;
	}

}
