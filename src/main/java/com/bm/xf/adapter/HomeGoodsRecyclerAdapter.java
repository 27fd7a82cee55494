/*
 * Binds GoodsItemData to RecyclerView rows built from the home goods layout. It uses the same
 * image, message and price styling as the grid adapter, but does not cap the item count.
 * onCreateViewHolder inflates a row and caches its views in the inner ViewHolder, and
 * onBindViewHolder fills them from the list given to bindData. A single click listener created in
 * the constructor serves every row.
 */
package com.bm.xf.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.GoodsItemData;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.HomeGoodsItemClickListener;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class HomeGoodsRecyclerAdapter extends RecyclerView.Adapter<HomeGoodsRecyclerAdapter.ViewHolder>{
	
	/**
	 * 首页—— 商品RecyclerView
	 */
	
	private HomeFragment fragment;
	private Activity activity;
	private XfHttpClient client;
	private ArrayList<GoodsItemData> dataList;
	private HomeGoodsItemClickListener clickListener;
	
	private NumberFormat numberFormat;
	
	/**
	 * A null fragment is rejected at once; its activity is used for inflation, colors and the
	 * shared click listener.
	 */
	public HomeGoodsRecyclerAdapter(HomeFragment fragment){
		if(fragment == null){
			throw new IllegalArgumentException("fragment不能为null");
		}
		this.fragment = fragment;
		this.activity = fragment.getActivity();
		this.clickListener = new HomeGoodsItemClickListener(activity);
		numberFormat = new DecimalFormat("\uffe50.00");
		client = XfHttpClient.getInstance();
	}
	
	public void bindData(ArrayList<GoodsItemData> dataList){
		this.dataList = dataList;
		notifyDataSetChanged();
	}
	
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent without attaching gives the row the RecyclerView's layout
		// params, which RecyclerView requires.
		View v = LayoutInflater.from(activity).inflate(R.layout.item_home_goods, parent, false);
		ViewHolder holder = new ViewHolder(v);
		holder.iconImageView = (ImageView) v.findViewById(R.id.item_home_goods_icon_imageView);
		holder.priceTextView = (TextView) v.findViewById(R.id.item_home_goods_price_textView);
		holder.msgTextView = (TextView) v.findViewById(R.id.item_home_goods_msg_textView);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		GoodsItemData data = dataList.get(position);
		client.displayGoodsImage(data.getIcon(), holder.iconImageView);
		holder.msgTextView.setText(data.getMsg());
		// Every row shares one listener, and an OnClickListener receives only the clicked view, so
		// tagging the row with its item keeps that view linked to its data.
		holder.itemView.setTag(R.id.goods_item, data);
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		TextPaint paint = holder.priceTextView.getPaint();
		// setFlags overwrites all paint flags, so rebinding a row clears a strike-through left by
		// an earlier type -1 binding; -1 gets gray struck-through text and any other type gets
		// black.
		switch (UserTools.getUserType()) {
		case -1:
			paint.setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
			holder.priceTextView.setTextColor(activity.getResources().getColor(R.color.font_light_gray));
			break;
		default:
			paint.setFlags(Paint.ANTI_ALIAS_FLAG|Paint.LINEAR_TEXT_FLAG);
			holder.priceTextView.setTextColor(activity.getResources().getColor(R.color.font_black));
			break;
		}
		holder.itemView.setOnClickListener(clickListener);
	}
	
	@Override
	public int getItemCount() {
		// Returns zero until bindData supplies a non-null list; after that, every item is shown.
		return dataList == null ? 0 : dataList.size();
	}

	/**
	 * Holds the row view and the three child views that onCreateViewHolder fills in once per row.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
	
		View itemView;
		ImageView iconImageView;
		TextView priceTextView;
		TextView msgTextView;
	
		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			
		}
	}
}
