/*
 * Fills the rows of the pre-sale goods list with the same content and listeners as the grid
 * adapter, but from the item_predict_list layout. Both prices go through one two-decimal
 * formatter, and the pre-sale date comes from getGoodsPredict. The constructor takes the list and
 * grid views along with the activity, and setListData replaces the data and redraws.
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
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.data.PredictGoodsData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.PredictCollectCheckedListener;
import com.bm.xf.listener.PredictGoodsAddCartListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class PredictGoodsListAdapter extends BaseAdapter {
	private ArrayList<PredictGoodsData> listData;
	private PredictGoodsActivity activity;
	private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;
    /**
     * Always prints two decimals after a ￥ prefix, so 12.5 becomes ￥12.50 and 3 becomes ￥3.00. The
     * grid adapter instead prints the raw value.
     */
    NumberFormat numberFormat = new DecimalFormat("￥0.00");
	public PredictGoodsListAdapter(PredictGoodsActivity activity, PullToRefreshListView listView,
                                   PullToRefreshGridView gridView) {
		this.activity = activity;
		this.listView = listView;
        this.gridView = gridView;
	}

	@Override
	public int getCount() {
		return null == listData ? 0 : listData.size();
	}

	/**
	 * Stores the list by reference, so the cart and collect listeners built in getView see the
	 * same object, and then redraws.
	 */
	public void setListData(ArrayList<PredictGoodsData> listData) {
		this.listData = listData;
		notifyDataSetChanged();  // 设置数据后刷新数据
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
		ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_predict_list);
		XfHttpClient.getInstance().displayGoodsImage(listData.get(position).getGoodsResource(),
				(ImageView) holder.getView(R.id.item_predict_list_ware));
		((TextView) holder.getView(R.id.item_predict_list_price)).setText(numberFormat.format(listData.get(position).getGoodsPrice()));
		((TextView) holder.getView(R.id.item_predict_list_old_price)).setText(numberFormat.format(listData.get(position).getGoodsOldPrice()));
		((TextView) holder.getView(R.id.item_predict_list_old_price)).getPaint()
				.setFlags(((TextView) holder.getView(R.id.item_predict_list_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //添加删除线
		// Follows the same rules as the grid: type 2 shows both prices, type 1 only the current
		// one and type -1 only the old one. Any other type leaves the previous visibility in
		// place.
		if (UserTools.getUserType() == 2) {// 兔爷显示新旧价
			((TextView) holder.getView(R.id.item_predict_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_predict_list_old_price)).setVisibility(View.VISIBLE);
		}else if (UserTools.getUserType() == 1) {// 商家隐藏旧价
			((TextView) holder.getView(R.id.item_predict_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_predict_list_old_price)).setVisibility(View.INVISIBLE);
		}else if (UserTools.getUserType() == -1) {// 游客隐藏新价
			((TextView) holder.getView(R.id.item_predict_list_price)).setVisibility(View.INVISIBLE);
			((TextView) holder.getView(R.id.item_predict_list_old_price)).setVisibility(View.VISIBLE);
		}
		
		((TextView) holder.getView(R.id.item_predict_list_info)).setText(listData.get(position).getGoodsInfo());
		// Unlike the grid cell, which reads getSendDate, this row formats getGoodsPredict into the
		// pre-sale string.
		String data = String.format(activity.getString(R.string.commodity_details_presell_state), ABTimeUtil.millisToSimpleString(listData.get(position).getGoodsPredict()));
		((TextView) holder.getView(R.id.item_predict_list_predict)).setText(data);
		((ImageView) holder.getView(R.id.item_predict_list_add)).setOnClickListener(new PredictGoodsAddCartListener(activity, position, listData));
		// The collect state is set first and the new listener attached after, so restoring the
		// state does not call this row's listener.
		if (listData.get(position).getIscollection() == 1) {
			((CheckBox) holder.getView(R.id.item_predict_list_collect)).setChecked(true);
		}else {
			((CheckBox) holder.getView(R.id.item_predict_list_collect)).setChecked(false);
		}
		((CheckBox) holder.getView(R.id.item_predict_list_collect)).setOnCheckedChangeListener(new PredictCollectCheckedListener(activity, listData, position));
		return holder.getConvertView();
	}
}
