/*
 * Binds ShopData items into rows of the list shown by IceCreamShopActivity, using the
 * item_shop_list layout. The constructor takes an initial list, and setListData replaces it and
 * asks for a redraw. For each row, getView gets a holder from ViewHolder. It then binds the goods
 * image, two formatted prices with the old one struck through, info text, one type-specific badge,
 * an add button keyed by goods id and a heart icon for the collected state. Which prices show is
 * decided by UserTools.getUserType on every bind.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.data.ShopData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.IceCreamAddClickListener;
import com.bm.xf.listener.IceCreamCollectClickListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class IceCreamShopListAdapter extends BaseAdapter {

	private IceCreamShopActivity activity;

	private ArrayList<ShopData> listData;

	/**
	 * Formats both prices with a yuan sign and two decimals, e.g. 7 as "￥7.00".
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	public IceCreamShopListAdapter(IceCreamShopActivity activity,
			ArrayList<ShopData> listData) {
		this.activity = activity;
		this.listData = listData;
	}

	@Override
	public int getCount() {
		// A null list yields 0, so the list shows no rows instead of failing on size().
		return listData == null ? 0 : listData.size();
	}

	/**
	 * Keeps the given list itself; changes made to it afterwards appear only after another
	 * refresh.
	 */
	public void setListData(ArrayList<ShopData> listData) {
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

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder wraps convertView or a new item_shop_list row, and the views fetched from it
		// below are bound again on every call.
		ViewHolder holder = ViewHolder.get(activity, convertView, parent,
				position, R.layout.item_shop_list);
		XfHttpClient.getInstance().displayGoodsImage(
				listData.get(position).getGoodsResource(),
				(ImageView) holder.getView(R.id.item_shop_list_ware));

		((TextView) holder.getView(R.id.item_shop_list_price))
				.setText(numberFormat.format(listData.get(position)
						.getGoodsPrice()));
		((TextView) holder.getView(R.id.item_shop_list_old_price))
				.setText(numberFormat.format(listData.get(position)
						.getGoodsOldPrice()));
		((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaint()
				.setFlags(((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// 2 shows both prices, 1 hides the old price and -1 hides the current one. INVISIBLE
		// rather than GONE keeps the row's layout fixed, and any other value changes nothing.
		if (UserTools.getUserType() == 2) {
			holder.getView(R.id.item_shop_list_price).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_old_price).setVisibility(
					View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			holder.getView(R.id.item_shop_list_price).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_old_price).setVisibility(
					View.INVISIBLE);
		} else if (UserTools.getUserType() == -1) {
			holder.getView(R.id.item_shop_list_price).setVisibility(
					View.INVISIBLE);
			holder.getView(R.id.item_shop_list_old_price).setVisibility(
					View.VISIBLE);
		}

		((TextView) holder.getView(R.id.item_shop_list_info))
				.setText(listData.get(position).getGoodsInfo());

		// Types 12, 13 and 14 each turn on one badge and turn off the other two; any other type
		// hides all three, which clears badges left on a recycled row.
		if (listData.get(position).getType() == 12) {
			// The badge text is the presell-state template filled with getSendData() converted by
			// ABTimeUtil.millisToSimpleString.
			String data = String.format(
					activity.getString(R.string.commodity_details_presell_state),
					ABTimeUtil.millisToSimpleString(listData.get(position)
							.getSendData()));
			holder.getView(R.id.item_shop_list_predict).setVisibility(
					View.VISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_predict))
					.setText(data);
			holder.getView(R.id.item_shop_list_giving).setVisibility(View.GONE);
			holder.getView(R.id.item_shop_list_special).setVisibility(View.GONE);
		} else if (listData.get(position).getType() == 13) {
			holder.getView(R.id.item_shop_list_giving).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_predict)
					.setVisibility(View.GONE);
			holder.getView(R.id.item_shop_list_special).setVisibility(View.GONE);
		} else if (listData.get(position).getType() == 14) {
			holder.getView(R.id.item_shop_list_special).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_predict)
					.setVisibility(View.GONE);
			holder.getView(R.id.item_shop_list_giving).setVisibility(
					View.GONE);
		} else {
			holder.getView(R.id.item_shop_list_predict).setVisibility(
					View.GONE);
			holder.getView(R.id.item_shop_list_giving).setVisibility(
					View.GONE);
			holder.getView(R.id.item_shop_list_special).setVisibility(View.GONE);
		}

		// The add listener captures only the goods id, so it does not depend on the row's position
		// or on the list.
		holder.getView(R.id.item_shop_list_add).setOnClickListener(
				new IceCreamAddClickListener(activity, listData.get(position)
						.getGoodsId()));

		// Filled heart for iscollection 1, empty heart otherwise; the collect listener below
		// receives the list and the position.
		if (listData.get(position).getIscollection() == 1) {
			((ImageView) holder.getView(R.id.item_shop_list_collect))
					.setImageResource(R.drawable.activity_goods_list_heart);
		} else {
			((ImageView) holder.getView(R.id.item_shop_list_collect))
					.setImageResource(R.drawable.activity_goods_list_heart_null);
		}
		((ImageView) holder.getView(R.id.item_shop_list_collect))
				.setOnClickListener(new IceCreamCollectClickListener(activity,
						listData, position));
		return holder.getConvertView();
	}

}
