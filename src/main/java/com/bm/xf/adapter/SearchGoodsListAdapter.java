/*
 * Binds search results (SearchGoodsData) to rows from item_search_goods_list for a
 * SearchGoodsActivity, looking up child views through ViewHolder by id. Each bind sets the image,
 * the prices, info and detail text. The goods type then decides whether the row shows a presale
 * date, a giving badge, a special badge or none. The add button gets a listener with the item id,
 * and the heart image gets one with the shared list and row position. setDataList replaces the
 * list and triggers a rebind.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.data.SearchGoodsData;
import com.bm.xf.holder.ViewHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.SearchGoodsAddClickListener;
import com.bm.xf.listener.SearchGoodsCollectCheckListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class SearchGoodsListAdapter extends BaseAdapter {
	private SearchGoodsActivity activity;
	private ArrayList<SearchGoodsData> dataList;
	/**
	 * Formats prices with ￥ and two decimals, e.g. 100 becomes ￥100.00.
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	public SearchGoodsListAdapter(SearchGoodsActivity activity, ArrayList<SearchGoodsData> dataList) {
		super();
		this.activity = activity;
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		// Returns zero rows for a null list.
		return dataList == null ? 0 : dataList.size();
	}

	/**
	 * Holds the caller's list by reference and refreshes the visible rows.
	 */
	public void setDataList(ArrayList<SearchGoodsData> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position is used as the id, so ids change when items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The activity is the Context for the row views, and the layout id selects the list row
		// rather than the grid cell.
		ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_search_goods_list);
		// The old price has the strike-through flag OR-ed into its paint so other flags remain.
		// Type 2 users then see both prices, type 1 only the current one, and type -1 only the old
		// one, with INVISIBLE keeping the space; any other type leaves visibility unchanged.
		XfHttpClient.getInstance().displayGoodsImage(dataList.get(position).getGoodsResource(),
				((ImageView) holder.getView(R.id.item_search_goods_list_ware)));
		((TextView) holder.getView(R.id.item_search_goods_list_price))
				.setText(numberFormat.format(dataList.get(position).getGoodsPrice()));// 现价
		((TextView) holder.getView(R.id.item_search_goods_list_old_price))
				.setText(numberFormat.format(dataList.get(position).getGoodsOldPrice()));// 原价
		((TextView) holder.getView(R.id.item_search_goods_list_old_price)).getPaint().setFlags
		// 添加删除线
				(((TextView) holder.getView(R.id.item_search_goods_list_old_price)).getPaint().getFlags()
						| Paint.STRIKE_THRU_TEXT_FLAG);
		// * 用户类别 1：分销商 2：客户 -1：普通用户。
		if (UserTools.getUserType() == 2) {
			((TextView) holder.getView(R.id.item_search_goods_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_search_goods_list_old_price)).setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			((TextView) holder.getView(R.id.item_search_goods_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_search_goods_list_old_price)).setVisibility(View.INVISIBLE);
		} else if (UserTools.getUserType() == (-1)) {
			((TextView) holder.getView(R.id.item_search_goods_list_price)).setVisibility(View.INVISIBLE);
			((TextView) holder.getView(R.id.item_search_goods_list_old_price)).setVisibility(View.VISIBLE);
		}
		((TextView) holder.getView(R.id.item_search_goods_list_info)).setText(dataList.get(position).getGoodsInfo());
		((TextView) holder.getView(R.id.item_search_goods_list_detail)).setText(dataList.get(position).getGoodsDetail());
		// Types 12, 13 and 14 show their predict text or badge; any other type hides all three.
		String predictDateFormat = null;
		// type 商品类型 11:现货 12:预售 13:赠仓(送货上门) 14:特仓(保税仓)
		if (dataList.get(position).getType() == 12) {
			// Type 12 fills the presell template with the send date from
			// ABTimeUtil.millisToSimpleString, shows that text and hides both badges.
			predictDateFormat = String.format(activity.getString(R.string.commodity_details_presell_state),
					ABTimeUtil.millisToSimpleString(dataList.get(position).getSendDate()));
			((TextView) holder.getView(R.id.item_search_goods_list_predict)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_search_goods_list_predict)).setText(predictDateFormat);
			((ImageView) holder.getView(R.id.item_search_goods_list_giving)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_search_goods_list_special)).setVisibility(View.GONE);
		}
		// Type 13 shows only the giving badge; the predict text and special badge are hidden.
		if (dataList.get(position).getType() == 13) {
			((ImageView) holder.getView(R.id.item_search_goods_list_giving)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_search_goods_list_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_search_goods_list_special)).setVisibility(View.GONE);
		}
		// Type 14 shows only the special badge.
		if (dataList.get(position).getType() == 14) {
			((ImageView) holder.getView(R.id.item_search_goods_list_special)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_search_goods_list_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_search_goods_list_giving)).setVisibility(View.GONE);
		}
		// Types below 12 or above 14, such as 11, hide all three views. The four checks cannot
		// overlap, so their order does not matter.
		if (dataList.get(position).getType() < 12 || dataList.get(position).getType() > 14) {
			((TextView) holder.getView(R.id.item_search_goods_list_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_search_goods_list_giving)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_search_goods_list_special)).setVisibility(View.GONE);
		}
		((ImageView) holder.getView(R.id.item_search_goods_list_add))
				.setOnClickListener(new SearchGoodsAddClickListener(activity, dataList.get(position).getId()));
		// An iscollection of 1 draws the filled heart; any other value draws the empty one. The
		// click listener set next gets the list and this position to find the tapped item.
		if (dataList.get(position).getIscollection() == 1) {
			((ImageView) holder.getView(R.id.item_search_goods_list_collect))
					.setImageResource(R.drawable.activity_goods_list_heart);
		} else {
			((ImageView) holder.getView(R.id.item_search_goods_list_collect))
					.setImageResource(R.drawable.activity_goods_list_heart_null);
		}
		((ImageView) holder.getView(R.id.item_search_goods_list_collect))
				.setOnClickListener(new SearchGoodsCollectCheckListener(activity, dataList, position));
		// The row from ViewHolder is returned so the list can show and later reuse it.
		return holder.getConvertView();
	}
}
