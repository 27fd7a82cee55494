/*
 * Feeds GoodsListData rows into a list layout, with the same price formatting, user-type
 * visibility, type badges and click handlers as the grid adapter. Instead of its own holder class,
 * it asks ViewHolder.get for the row and looks each child up by id through holder.getView. It
 * returns holder.getConvertView at the end. setDataList shares the list by reference, and every
 * getView call rebinds the image, the texts, the badges and both listeners for that position.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.data.GoodsListData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.GoodsListAddListener;
import com.bm.xf.listener.GoodsListCollectCheckedListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class GoodsListViewAdapter extends BaseAdapter {

	private ArrayList<GoodsListData> dataList;
	private GoodsListActivity activity;
	
	/**
	 * Each price is printed as the pattern's leading literal with two fixed decimals; for example,
	 * 3 gives the literal followed by "3.00".
	 */
	NumberFormat numberFormat = new DecimalFormat("\uffe50.00");

	public GoodsListViewAdapter(ArrayList<GoodsListData> dataList, GoodsListActivity activity) {
		this.dataList = dataList;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows; getItem and getView index the list without a null check.
		return dataList == null ? 0 : dataList.size();
	}
	
	/**
	 * Keeps the caller's list object itself and redraws, so the list and this adapter see the same
	 * entries.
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
		// Position doubles as the id, so ids are not stable across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// ViewHolder.get receives the recycled view, the parent, the position and the row layout,
		// and returns the holder whose child views are filled below; the row handed back to the
		// list comes from holder.getConvertView.
		ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_goods_list);
		XfHttpClient.getInstance().displayGoodsImage(dataList.get(position).getGoodsResource(),(ImageView)holder.getView(R.id.item_goods_list_ware));
		
		((TextView)holder.getView(R.id.item_goods_list_price)).setText(numberFormat.format(dataList.get(position).getGoodsPrice()));
		((TextView)holder.getView(R.id.item_goods_list_old_price)).setText(numberFormat.format(dataList.get(position).getGoodsOldPrice()));
		((TextView)holder.getView(R.id.item_goods_list_old_price)).getPaint().setFlags(((TextView)holder.getView(R.id.item_goods_list_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); 
		
		// Type 2 shows both prices, 1 shows only the current price and -1 shows only the
		// struck-through old price; any other value leaves both views as the reused row had them.
		if(UserTools.getUserType() == 2){
			((TextView)holder.getView(R.id.item_goods_list_price)).setVisibility(View.VISIBLE);
			((TextView)holder.getView(R.id.item_goods_list_old_price)).setVisibility(View.VISIBLE);
		}else if(UserTools.getUserType() == 1){
			((TextView)holder.getView(R.id.item_goods_list_price)).setVisibility(View.VISIBLE);
			((TextView)holder.getView(R.id.item_goods_list_old_price)).setVisibility(View.INVISIBLE);
		}else if(UserTools.getUserType() == -1){
			((TextView)holder.getView(R.id.item_goods_list_price)).setVisibility(View.INVISIBLE);
			((TextView)holder.getView(R.id.item_goods_list_old_price)).setVisibility(View.VISIBLE);
		}
		((TextView)holder.getView(R.id.item_goods_list_info)).setText(dataList.get(position).getGoodsInfo());
		
		// The three badge views are hidden first so a reused row never keeps another item's
		// badge. Types 12, 13 and 14 then show their own.
		((TextView)holder.getView(R.id.item_goods_list_predict)).setVisibility(View.GONE);
		((ImageView) holder.getView(R.id.item_goods_list_giving)).setVisibility(View.GONE);
		((ImageView) holder.getView(R.id.item_goods_list_special)).setVisibility(View.GONE);
		// Only the presell type needs text: its send date in milliseconds goes through ABTimeUtil
		// into the formatted presell string.
		if(dataList.get(position).getType() == 12){
			String data = String.format(activity.getString(R.string.commodity_details_presell_state), ABTimeUtil.millisToSimpleString(dataList.get(position).getSendData()));
			((TextView)holder.getView(R.id.item_goods_list_predict)).setVisibility(View.VISIBLE);
			((TextView)holder.getView(R.id.item_goods_list_predict)).setText(data);
			((ImageView) holder.getView(R.id.item_goods_list_giving)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_goods_list_special)).setVisibility(View.GONE);
		}
		if(dataList.get(position).getType() == 13){
			((ImageView) holder.getView(R.id.item_goods_list_giving)).setVisibility(View.VISIBLE);
			((TextView)holder.getView(R.id.item_goods_list_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_goods_list_special)).setVisibility(View.GONE);
		}
		if(dataList.get(position).getType() == 14){
			((ImageView) holder.getView(R.id.item_goods_list_special)).setVisibility(View.VISIBLE);
			((TextView)holder.getView(R.id.item_goods_list_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_goods_list_giving)).setVisibility(View.GONE);
		}
		
		((ImageView) holder.getView(R.id.item_goods_list_add)).setOnClickListener(new GoodsListAddListener(activity, dataList.get(position).getId()));
		// A collection flag of 1 shows the filled heart, and anything else shows the empty heart.
		if(dataList.get(position).getIscollection() == 1){
			((ImageView) holder.getView(R.id.item_goods_list_collect)).setImageResource(R.drawable.activity_goods_list_heart);
		}else{
			((ImageView) holder.getView(R.id.item_goods_list_collect)).setImageResource(R.drawable.activity_goods_list_heart_null);
		}
		((ImageView) holder.getView(R.id.item_goods_list_collect)).setOnClickListener(new GoodsListCollectCheckedListener(activity, dataList, position));

		// The row returned here must be the one the holder manages, so the next call's recycled
		// view carries the same holder.
		return holder.getConvertView();
	}

}
