/*
 * Fills a grid of shop goods cells, each with an image, current and old prices, info text, a badge
 * chosen by goods type, an add-to-cart button and a collection heart. Cells come from the shared
 * ViewHolder.get helper, which hands back child views by id and the view to return. Which prices
 * show depends on the user type from UserTools, and the old price is always drawn struck through.
 * Click listeners are made fresh on each bind: the cart one gets the goods id, the collection one
 * gets the position, the list, the heart view and this adapter. Until setListData is called the
 * grid is empty.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.data.ShopData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.BakingAddCartClickListener;
import com.bm.xf.listener.BakingCollectionGridListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 烘焙商铺详情Gridview的适配器
 * 
 *
 */
public class BakingShopGridAdapter extends BaseAdapter {
	private BakingShopActivity activity;
	private List<ShopData> listData;
	/**
	 * Shared by both price fields: a yuan sign and two decimals, e.g. 8 becomes "￥8.00".
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	/**
	 * BakingShopGridAdapter
	 * @param activity
	 */
	public BakingShopGridAdapter(BakingShopActivity activity) {
		// The list starts null, so getCount gives 0 until setListData supplies data.
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return listData == null ? 0 : listData.size();
	}

	/**
	 * 刷新GridView
	 * @param listData
	 */
	public void setListData(List<ShopData> listData) {
		// Keeps the given list reference and asks the grid to rebind all visible cells.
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder = ViewHolder.get(activity, convertView, null, position, R.layout.baking_grid_item_layout);
		XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(), (ImageView) holder.getView(R.id.commodity_picture_ImageView));
		((TextView) holder.getView(R.id.commodity_now_price_textView)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
		((TextView) holder.getView(R.id.commodity_old_price_textView)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));
		// User type 2 shows both prices, -1 hides the current price but keeps its space, and 1
		// hides the old price. Any other type leaves both fields as they were, so a recycled cell
		// keeps its earlier visibility.
		if (UserTools.getUserType() == 2) {
			((TextView) holder.getView(R.id.commodity_now_price_textView)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.commodity_old_price_textView)).setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == -1) {
			((TextView) holder.getView(R.id.commodity_now_price_textView)).setVisibility(View.INVISIBLE);
			((TextView) holder.getView(R.id.commodity_old_price_textView)).setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			((TextView) holder.getView(R.id.commodity_now_price_textView)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.commodity_old_price_textView)).setVisibility(View.INVISIBLE);
		}
		((TextView) holder.getView(R.id.commodity_old_price_textView)).getPaint().setFlags(((TextView) holder.getView(R.id.commodity_old_price_textView)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		((TextView) holder.getView(R.id.commodity_info_textView)).setText(listData.get(position).getGoodsInfo());
		// Type 12 shows the predicted text built from a string resource and the send time, type 13
		// the giving badge, type 14 the special badge, and anything else none. Each branch sets
		// all three views because cells are recycled.
		if (listData.get(position).getType() == 12) {
			String data = String.format(activity.getString(R.string.commodity_details_presell_state),
					ABTimeUtil.millisToSimpleString(listData.get(position).getSendData()));
			((TextView) holder.getView(R.id.baking_grid_predict)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.baking_grid_predict)).setText(data);
			((ImageView) holder.getView(R.id.baking_grid_giving)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.baking_grid_special)).setVisibility(View.GONE);
		} else if (listData.get(position).getType() == 13) {
			((ImageView) holder.getView(R.id.baking_grid_giving)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.baking_grid_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.baking_grid_special)).setVisibility(View.GONE);
		} else if (listData.get(position).getType() == 14) {
			holder.getView(R.id.baking_grid_special).setVisibility(View.VISIBLE);
			holder.getView(R.id.baking_grid_predict).setVisibility(View.GONE);
			holder.getView(R.id.baking_grid_giving).setVisibility(View.GONE);
		} else {
			holder.getView(R.id.baking_grid_special).setVisibility(View.GONE);
			holder.getView(R.id.baking_grid_predict).setVisibility(View.GONE);
			holder.getView(R.id.baking_grid_giving).setVisibility(View.GONE);
		}
		((ImageView) holder.getView(R.id.add_shopping_imageView)).setOnClickListener(new BakingAddCartClickListener(activity, listData.get(position)
				.getGoodsId()));
		// Only iscollection 1 shows the filled heart; any other value shows the empty one.
		if (listData.get(position).getIscollection() == 1)
			((ImageView) holder.getView(R.id.collection_imageView)).setImageResource(R.drawable.activity_goods_list_heart);
		else
			((ImageView) holder.getView(R.id.collection_imageView)).setImageResource(R.drawable.activity_goods_list_heart_null);
		((ImageView) holder.getView(R.id.collection_imageView)).setOnClickListener(new BakingCollectionGridListener(activity, position, listData,
				(ImageView) holder.getView(R.id.collection_imageView), this));
		// Returns the new or recycled cell that ViewHolder.get produced.
		return holder.getConvertView();
	}

}
