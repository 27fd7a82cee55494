/*
 * Shows at most eight GoodsItemData entries in a home-screen grid, each with an image, a message
 * and a price. bindData swaps in the list and triggers a redraw. getView inflates a cell once and
 * caches its three child views in the inner ViewHolder tag. It also stores the item itself under a
 * keyed tag and restyles the price on every bind according to the user type.
 */
package com.bm.xf.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.GoodsItemData;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class HomeGoodsAdapter extends BaseAdapter {
	
	/**
	 * 首页—— 商品GridView
	 */
	
	private HomeFragment fragment;
	private Activity activity;
	private XfHttpClient client;
	private ArrayList<GoodsItemData> goodsList;
	
	private NumberFormat numberFormat;
	
	/**
	 * Rejects a null fragment up front; the activity taken from it later supplies the inflater and
	 * the color resources.
	 */
	public HomeGoodsAdapter(HomeFragment fragment){
		if(fragment == null){
			throw new IllegalArgumentException("fragment不能为null");
		}
		this.fragment = fragment;
		this.activity = fragment.getActivity();
		numberFormat = new DecimalFormat("\uffe50.00");
		client = XfHttpClient.getInstance();
	}
	
	/**
	 * 商品列表数据绑定
	 * @param goodsList
	 */
	public void bindData(ArrayList<GoodsItemData> goodsList){
		this.goodsList = goodsList;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// Caps the grid at eight cells: 3 items give 3 cells and 12 items give 8, so items past
		// index 7 are never requested.
		if(goodsList == null){
			return 0;
		}else if(goodsList.size() <= 8){
			return goodsList.size();
		}else{
			return 8;
		}
	}

	@Override
	public GoodsItemData getItem(int position) {
		return goodsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids come from the items themselves, so getItem must find a non-null list with an entry
		// at that position.
		return getItem(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iconImageView;
		TextView msgTextView ;
		ViewHolder holder ;
		
		if(convertView == null){
			// Inflating with a null parent means the layout root's own params are not applied; the
			// grid assigns its defaults.
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_home_goods, null);
			iconImageView = (ImageView) convertView.findViewById(R.id.item_home_goods_icon_imageView);
			TextView priceTextView = (TextView) convertView.findViewById(R.id.item_home_goods_price_textView);
			msgTextView = (TextView) convertView.findViewById(R.id.item_home_goods_msg_textView);
			holder = new ViewHolder(iconImageView, priceTextView, msgTextView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
			iconImageView = holder.iconImageView;
			TextView priceTextView = holder.priceTextView;
			msgTextView = holder.msgTextView;
		}
		
		GoodsItemData data = goodsList.get(position);
		client.displayGoodsImage(data.getIcon(), iconImageView);
		msgTextView.setText(data.getMsg());
		// The item goes into a keyed tag, which sits beside the holder in the plain tag slot
		// instead of replacing it, so the item can be read back from the cell view alone.
		convertView.setTag(R.id.goods_item, data);
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		TextPaint paint = holder.priceTextView.getPaint();
		// setFlags replaces every paint flag, so a recycled cell loses any earlier strike-through.
		// Type -1 gets anti-aliased, struck-through, light gray text, and every other type gets
		// plain black text.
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
		return convertView;
	}
	
	/**
	 * Final fields hold the three child views looked up once when the cell is inflated.
	 */
	class ViewHolder{
		public final ImageView iconImageView;
		public final TextView priceTextView;
		public final TextView msgTextView;
		public ViewHolder(ImageView iconImageView, TextView priceTextView, TextView msgTextView) {
			this.iconImageView = iconImageView;
			this.priceTextView = priceTextView;
			this.msgTextView = msgTextView;
		}
		
	}
	
}
