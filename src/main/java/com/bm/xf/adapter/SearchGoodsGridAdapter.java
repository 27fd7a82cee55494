/*
 * Binds search results (SearchGoodsData) to grid cells from item_search_goods_grid for a
 * SearchGoodsActivity. On first use it inflates the cell and caches its child views in a
 * SearchGoodsHolder kept as the view's tag. Each bind fills the image, the prices and the info,
 * then uses the goods type to pick one of a presale date text, a giving badge, a special badge, or
 * none. The add button and the heart image get listeners built from the activity, the goods id or
 * the shared list, and the position.
 */
package com.bm.xf.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.data.SearchGoodsData;
import com.bm.xf.holder.SearchGoodsHolder;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.SearchGoodsAddClickListener;
import com.bm.xf.listener.SearchGoodsCollectCheckListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class SearchGoodsGridAdapter extends BaseAdapter {
	private SearchGoodsActivity activity;
	private ArrayList<SearchGoodsData> dataList;
	/**
	 * Created once in the constructor from the activity and reused to inflate every new cell.
	 */
	private LayoutInflater inflater;
	/**
	 * Prefixes ￥ and keeps two decimals: 5.456 formats as ￥5.46.
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	public SearchGoodsGridAdapter(SearchGoodsActivity activity, ArrayList<SearchGoodsData> dataList) {
		super();
		this.activity = activity;
		this.dataList = dataList;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// A null list counts as no cells.
		return dataList == null ? 0 : dataList.size();
	}

	/**
	 * Swaps in the caller's list by reference and asks the grid to redraw its cells.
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
		// The position is returned as the id, so ids are not stable across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchGoodsHolder holder;
		// A null convertView means the grid has no cell to reuse, so a new one is inflated without
		// attaching it to parent. Its child views are looked up once and stored in a holder,
		// saving a findViewById per view on later binds.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_search_goods_grid, parent, false);
			holder = new SearchGoodsHolder();
			holder.imageResource = ((ImageView) convertView.findViewById(R.id.item_grid_search_goods_ware));
			holder.textViewPrice = ((TextView) convertView.findViewById(R.id.item_grid_search_goods_price));
			holder.textViewOldPrice = ((TextView) convertView.findViewById(R.id.item_grid_search_goods_old_price));
			holder.textViewInfo = ((TextView) convertView.findViewById(R.id.item_grid_search_goods_info));
			holder.imageViewAdd = ((ImageView) convertView.findViewById(R.id.item_grid_search_goods_list_add));
			holder.checkBoxCollect = ((ImageView) convertView.findViewById(R.id.item_grid_search_goods_collect));
			holder.textViewPredict = ((TextView) convertView.findViewById(R.id.item_grid_search_goods_predict));
			holder.imageViewGiving = ((ImageView) convertView.findViewById(R.id.item_grid_search_goods_giving));
			holder.imageViewSpecial = ((ImageView) convertView.findViewById(R.id.item_grid_search_goods_special));
			// The tag links the cell to its holder; the else branch depends on every reused cell
			// having been tagged here.
			convertView.setTag(holder);
		} else {
			// A reused cell still shows its last item, so every view below is set again.
			holder = (SearchGoodsHolder) convertView.getTag();
		}
		XfHttpClient.getInstance().displayGoodsImage(dataList.get(position).getGoodsResource(),
				holder.imageResource);
		holder.textViewPrice.setText(numberFormat.format(dataList.get(position).getGoodsPrice()));
		holder.textViewOldPrice.setText(numberFormat.format(dataList.get(position).getGoodsOldPrice()));
		// OR-ing STRIKE_THRU keeps the paint's other flags and makes repeat binds a no-op for this
		// flag.
		holder.textViewOldPrice.getPaint()
				.setFlags(holder.textViewOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// * 用户类别 1：分销商 2：客户 -1：普通用户。
		if (UserTools.getUserType() == 2) {
			// User type 2 sees both prices, type 1 only the current one, and type -1 only the old
			// one. INVISIBLE keeps the view's space, and any other type leaves visibility
			// unchanged.
			holder.textViewPrice.setVisibility(View.VISIBLE);
			holder.textViewOldPrice.setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			holder.textViewPrice.setVisibility(View.VISIBLE);
			holder.textViewOldPrice.setVisibility(View.INVISIBLE);
		} else if (UserTools.getUserType() == (-1)) {
			holder.textViewPrice.setVisibility(View.INVISIBLE);
			holder.textViewOldPrice.setVisibility(View.VISIBLE);
		}
		holder.textViewInfo.setText(dataList.get(position).getGoodsInfo());
		// Types 12, 13 and 14 show their predict text or badge; any other type hides all three.
		String predictDateFormat = null;
		// For example, type 11 falls here and hides the predict text and both badges.
		if (dataList.get(position).getType() < 12 || dataList.get(position).getType() > 14) {
			holder.textViewPredict.setVisibility(View.GONE);
			holder.imageViewGiving.setVisibility(View.GONE);
			holder.imageViewSpecial.setVisibility(View.GONE);
		}
		// type 商品类型 11:现货 12:预售 13:赠仓(送货上门) 14:特仓(保税仓)
		if (dataList.get(position).getType() == 12) {
			// The presale template from resources is filled with the send date as formatted by
			// ABTimeUtil.millisToSimpleString.
			predictDateFormat = String.format(activity.getString(R.string.commodity_details_presell_state),
					ABTimeUtil.millisToSimpleString(dataList.get(position).getSendDate()));
			holder.textViewPredict.setVisibility(View.VISIBLE);
			holder.textViewPredict.setText(predictDateFormat);
			holder.imageViewGiving.setVisibility(View.GONE);
			holder.imageViewSpecial.setVisibility(View.GONE);
		}
		// Each type branch sets all three views, so a reused cell never keeps a badge or date from
		// another type.
		if (dataList.get(position).getType() == 13) {
			holder.imageViewGiving.setVisibility(View.VISIBLE);
			holder.textViewPredict.setVisibility(View.GONE);
			holder.imageViewSpecial.setVisibility(View.GONE);
		}
		if (dataList.get(position).getType() == 14) {
			holder.imageViewSpecial.setVisibility(View.VISIBLE);
			holder.textViewPredict.setVisibility(View.GONE);
			holder.imageViewGiving.setVisibility(View.GONE);
		}
		// The add listener is given the search item's id, not a position.
		holder.imageViewAdd
				.setOnClickListener(new SearchGoodsAddClickListener(activity, dataList.get(position).getId()));
		// The heart is an ImageView, not a CheckBox: its state is shown only by swapping
		// drawables, filled when iscollection is 1 and empty otherwise.
		if (dataList.get(position).getIscollection() == 1) {
			holder.checkBoxCollect.setImageResource(R.drawable.activity_goods_list_heart);
		} else {
			holder.checkBoxCollect.setImageResource(R.drawable.activity_goods_list_heart_null);
		}
		// A click listener replaces any earlier one. It receives the shared list and this
		// position, so it can tell which SearchGoodsData was tapped.
		holder.checkBoxCollect.setOnClickListener(new SearchGoodsCollectCheckListener(activity, dataList, position));
		// Returns the inflated or reused cell with its holder still attached as tag.
		return convertView;
	}
}
