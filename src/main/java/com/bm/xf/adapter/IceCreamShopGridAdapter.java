/*
 * Binds ShopData items into grid cells shown by IceCreamShopActivity. The list comes in through
 * the constructor or setListData and can be read back with getListData. getView asks ViewHolder
 * for a holder over item_shop_list_grid, then fetches each child view by id to bind image, prices,
 * info text, a badge chosen by the item's type, and add and collect icons. The add icon's listener
 * gets only the goods id, while the collect icon's gets the activity, the whole list and the
 * position. Price visibility follows the user type from UserTools.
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

public class IceCreamShopGridAdapter extends BaseAdapter implements
		View.OnClickListener {

	private IceCreamShopActivity activity;

	private ArrayList<ShopData> listData;

	/**
	 * Yuan sign plus two fixed decimals, so 0 prints as "￥0.00".
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	/**
	 * Returns the adapter's current list reference, the same object the collect listeners are
	 * given.
	 */
	public ArrayList<ShopData> getListData() {
		return listData;
	}

	public IceCreamShopGridAdapter(IceCreamShopActivity activity,
			ArrayList<ShopData> listData) {
		this.activity = activity;
		this.listData = listData;
	}

	@Override
	public int getCount() {
		// Returns 0 when the constructor or setListData received a null list.
		return listData == null ? 0 : listData.size();
	}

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
		// The holder is obtained for this convertView and the grid cell layout; the view it hands
		// back at the end is what the grid shows.
		ViewHolder holder = ViewHolder.get(activity, convertView, parent,
				position, R.layout.item_shop_list_grid);
		XfHttpClient.getInstance().displayGoodsImage(
				listData.get(position).getGoodsResource(),
				(ImageView) holder.getView(R.id.item_shop_list_grid_ware));

		((TextView) holder.getView(R.id.item_shop_list_grid_price))
				.setText(numberFormat.format(listData.get(position)
						.getGoodsPrice()));
		((TextView) holder.getView(R.id.item_shop_list_grid_old_price))
				.setText(numberFormat.format(listData.get(position)
						.getGoodsOldPrice()));
		((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).getPaint()
		.setFlags(((TextView) holder.getView(R.id.item_shop_list_grid_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// 2 shows both prices, 1 only the current price and -1 only the old price; INVISIBLE keeps
		// the space, and any other value leaves the views untouched.
		if (UserTools.getUserType() == 2) {
			holder.getView(R.id.item_shop_list_grid_price).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_grid_old_price)
					.setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			holder.getView(R.id.item_shop_list_grid_price).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_grid_old_price)
					.setVisibility(View.INVISIBLE);
		} else if (UserTools.getUserType() == -1) {
			holder.getView(R.id.item_shop_list_grid_price).setVisibility(
					View.INVISIBLE);
			holder.getView(R.id.item_shop_list_grid_old_price)
					.setVisibility(View.VISIBLE);
		}

		((TextView) holder.getView(R.id.item_shop_list_grid_info))
				.setText(listData.get(position).getGoodsInfo());

		// Types 12, 13 and 14 each show exactly one of the predict, giving and special badges, and
		// any other type shows none. Every branch hides the others so a reused cell drops a badge
		// left over from its previous item.
		if (listData.get(position).getType() == 12) {
			// Fills the presell-state string resource with the item's send time, formatted by
			// ABTimeUtil.millisToSimpleString.
			String data = String.format(
					activity.getString(R.string.commodity_details_presell_state),
					ABTimeUtil.millisToSimpleString(listData.get(position)
							.getSendData()));
			holder.getView(R.id.item_shop_list_grid_predict).setVisibility(
					View.VISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_grid_predict)).setText(data);
			holder.getView(R.id.item_shop_list_grid_giving).setVisibility(
					View.GONE);
			holder.getView(R.id.item_shop_list_grid_special).setVisibility(
					View.GONE);
		} else if (listData.get(position).getType() == 13) {
			holder.getView(R.id.item_shop_list_grid_giving).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_grid_predict).setVisibility(
					View.GONE);
			holder.getView(R.id.item_shop_list_grid_special).setVisibility(
					View.GONE);
		} else if (listData.get(position).getType() == 14) {
			holder.getView(R.id.item_shop_list_grid_special).setVisibility(
					View.VISIBLE);
			holder.getView(R.id.item_shop_list_grid_predict).setVisibility(
					View.GONE);
			holder.getView(R.id.item_shop_list_grid_giving).setVisibility(
					View.GONE);
		} else {
			holder.getView(R.id.item_shop_list_grid_predict).setVisibility(
					View.GONE);
			holder.getView(R.id.item_shop_list_grid_giving).setVisibility(
					View.GONE);
			holder.getView(R.id.item_shop_list_grid_special).setVisibility(
					View.GONE);
		}
		((ImageView) holder.getView(R.id.item_shop_list_grid_add))
				.setOnClickListener(new IceCreamAddClickListener(activity,
						listData.get(position).getGoodsId()));

		// The heart icon is filled for iscollection 1 and empty for any other value.
		if (listData.get(position).getIscollection() == 1) {
			((ImageView) holder.getView(R.id.item_shop_list_grid_collect))
					.setImageResource(R.drawable.activity_goods_list_heart);
		} else {
			((ImageView) holder.getView(R.id.item_shop_list_grid_collect))
					.setImageResource(R.drawable.activity_goods_list_heart_null);
		}
		((ImageView) holder.getView(R.id.item_shop_list_grid_collect))
				.setOnClickListener(new IceCreamCollectClickListener(activity,
						listData, position));
		// The row view comes from the holder, which is either the recycled convertView or a
		// freshly inflated one.
		return holder.getConvertView();
	}

	@Override
	public void onClick(View v) {

	}
}
