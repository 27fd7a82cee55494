/*
 * Fills a grid of SalesData for SalesSpecialFragment. Rows come from the shared ViewHolder.get
 * helper, using the fragment's activity as context. Each cell shows the goods image, the current
 * price, the struck-through old price and the info text. It also has an add-to-cart listener and a
 * collect checkbox that is checked when getIscollection() is 1. Which price shows depends on
 * UserTools.getUserType(), and setListData swaps the list and redraws, with null giving zero rows.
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
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.SalesSpecialAddClickListener;
import com.bm.xf.listener.SalesSpecialCheckedListener;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class SalesGridAdapter extends BaseAdapter {
	
	private ArrayList<SalesData> listData;
	/**
	 * Always prints two decimals with no grouping, so 1234.5 becomes ￥1234.50.
	 */
	NumberFormat numberFormat=new DecimalFormat("￥0.00");
	private SalesSpecialFragment fragment;

	public SalesGridAdapter(SalesSpecialFragment fragment, ArrayList<SalesData> listData) {
		this.fragment = fragment;
		this.listData = listData;
	}

	@Override
	public int getCount() {
		// A null list means an empty grid.
		return listData == null ? 0 : listData.size();
	}

	public void setListData(ArrayList<SalesData> listData) {
		// Keeps the caller's list by reference; both the collect listener and getView read it.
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
		// The helper takes convertView and the layout id, and the row it holds is returned at the
		// end.
		ViewHolder holder = ViewHolder.get(fragment.getActivity(), convertView, parent, position, R.layout.item_sales_grid);
		
		// 商品主图
		XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(), (ImageView) holder.getView(R.id.item_sales_grid_ware));
		// 商品价格
		((TextView) holder.getView(R.id.item_sales_grid_price)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
		((TextView) holder.getView(R.id.item_sales_grid_old_price)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));
		((TextView) holder.getView(R.id.item_sales_grid_old_price)).getPaint().setFlags(((TextView) holder.getView(R.id.item_sales_grid_old_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// User type 2 shows both prices. Type 1 hides the old price with INVISIBLE, so its space
		// is kept. Type -1 hides the current price. Any other value matches no case, so a recycled
		// cell keeps whatever visibility it had.
		switch (UserTools.getUserType()) {
			case 2:// AA
				((TextView) holder.getView(R.id.item_sales_grid_price)).setVisibility(View.VISIBLE);
				((TextView) holder.getView(R.id.item_sales_grid_old_price)).setVisibility(View.VISIBLE);
				break;
			case 1:// A
				((TextView) holder.getView(R.id.item_sales_grid_price)).setVisibility(View.VISIBLE);
				((TextView) holder.getView(R.id.item_sales_grid_old_price)).setVisibility(View.INVISIBLE);
				break;
			case -1:// 普通用户
				((TextView) holder.getView(R.id.item_sales_grid_price)).setVisibility(View.INVISIBLE);
				((TextView) holder.getView(R.id.item_sales_grid_old_price)).setVisibility(View.VISIBLE);
				break;
		}
		// 商品介绍
		((TextView) holder.getView(R.id.item_sales_grid_info)).setText(listData.get(position).getGoodsInfo());
		// 赠品状态
		((ImageView) holder.getView(R.id.item_sales_grid_giving)).setVisibility(View.GONE);
		((ImageView) holder.getView(R.id.item_sales_grid_special)).setVisibility(View.VISIBLE);
		// 添加至购物车
		((ImageView) holder.getView(R.id.item_sales_grid_add)).setOnClickListener(new SalesSpecialAddClickListener(fragment, listData.get(position).getGoodsid()));
		// 收藏按钮
		if (listData.get(position).getIscollection() == 1) {
			((CheckBox) holder.getView(R.id.item_sales_grid_collect)).setChecked(true);
		} else {
			((CheckBox) holder.getView(R.id.item_sales_grid_collect)).setChecked(false);
		}
		((CheckBox) holder.getView(R.id.item_sales_grid_collect)).setOnCheckedChangeListener(new SalesSpecialCheckedListener(fragment, listData, position));
		
		// Returns the holder's row rather than convertView, which is null the first time a cell is
		// built.
		return holder.getConvertView();
	}

}
