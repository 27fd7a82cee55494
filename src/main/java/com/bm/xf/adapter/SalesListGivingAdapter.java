/*
 * Binds a list of SalesData to rows built from the shared item_sales_list layout for a
 * SalesGivingFragment. Each row shows the goods image, both prices, info and detail text, and an
 * add button and collect check box. The giving badge is always visible and the special badge gone.
 * The fragment's activity supplies the Context, and the fragment itself goes to the add-click and
 * collect listeners together with the goods id, or the shared list and row position. setListData
 * replaces the list and triggers a rebind.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.SalesData;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.SalesGivingAddClickListener;
import com.bm.xf.listener.SalesGivingCheckedListener;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class SalesListGivingAdapter extends BaseAdapter {
	/**
	 * Renders prices with a ￥ sign and two decimals, so 8 shows as ￥8.00.
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");
	private SalesGivingFragment fragment;
	/**
	 * Handed by reference to each SalesGivingCheckedListener, so those listeners and this adapter
	 * see the same list until setListData swaps it.
	 */
	private ArrayList<SalesData> listData;
	@SuppressWarnings("rawtypes")
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;
	public SalesListGivingAdapter(SalesGivingFragment fragment, ArrayList<SalesData> listData,
			@SuppressWarnings("rawtypes") PullToRefreshListView listView, PullToRefreshGridView gridView) {
		super();
		this.fragment = fragment;
		this.listData = listData;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public int getCount() {
		// Null is treated as an empty list, giving zero rows.
		return listData == null ? 0 : listData.size();
	}

	/**
	 * Stores the caller's list itself and calls notifyDataSetChanged, so the visible rows are
	 * rebuilt from it.
	 */
	public void setListData(ArrayList<SalesData> listData) {
		this.listData = listData;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the position as the id; ids move when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Uses the same layout and view ids as the special-sales list, so this method must set
		// both badges itself to turn that row into a giving row.
		ViewHolder holder = ViewHolder.get(fragment.getActivity(), convertView, parent, position,
				R.layout.item_sales_list);
		// The old price's strike-through is added by OR-ing the flag, so rebinding a reused row is
		// harmless. Type 2 users see both prices, type 1 only the current one, and type -1 only
		// the old one; another type keeps whatever visibility the row had. The giving badge is
		// then shown and the special badge removed with GONE.
		XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(),
				((ImageView) holder.getView(R.id.item_sales_list_ware)));
		((TextView) holder.getView(R.id.item_sales_list_price))
				.setText(numberFormat.format(listData.get(position).getGoodsPrice()));// 现价
		((TextView) holder.getView(R.id.item_sales_list_old_price))
				.setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));// 原价
		((TextView) holder.getView(R.id.item_sales_list_old_price)).getPaint().setFlags
		// 添加删除线
				(((TextView) holder.getView(R.id.item_sales_list_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// * 用户类别 1：分销商 2：客户 -1：普通用户。
		if (UserTools.getUserType() == 2) {
			((TextView) holder.getView(R.id.item_sales_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_sales_list_old_price)).setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			((TextView) holder.getView(R.id.item_sales_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_sales_list_old_price)).setVisibility(View.INVISIBLE);
		} else if (UserTools.getUserType() == (-1)) {
			((TextView) holder.getView(R.id.item_sales_list_price)).setVisibility(View.INVISIBLE);
			((TextView) holder.getView(R.id.item_sales_list_old_price)).setVisibility(View.VISIBLE);
		}
		((TextView) holder.getView(R.id.item_sales_list_info)).setText(listData.get(position).getGoodsInfo());
		((TextView) holder.getView(R.id.item_sales_list_detail)).setText(listData.get(position).getGoodsDetail());
		((ImageView) holder.getView(R.id.item_sales_list_giving)).setVisibility(View.VISIBLE);
		((ImageView) holder.getView(R.id.item_sales_list_special)).setVisibility(View.GONE);
		((ImageView) holder.getView(R.id.item_sales_list_add))
				.setOnClickListener(new SalesGivingAddClickListener(listData.get(position).getGoodsid(), fragment));
		// The box is checked only when iscollection is exactly 1. The listener built next gets the
		// list and this position, which identify the row's SalesData.
		if (listData.get(position).getIscollection() == 1) {
			((CheckBox) holder.getView(R.id.item_sales_list_collect)).setChecked(true);
		} else {
			((CheckBox) holder.getView(R.id.item_sales_list_collect)).setChecked(false);
		}
		((CheckBox) holder.getView(R.id.item_sales_list_collect))
				.setOnCheckedChangeListener(new SalesGivingCheckedListener(fragment, listData, position));
		return holder.getConvertView();
	}
}
