/*
 * Fills list rows of shop goods in the same way as the grid adapter for the same activity, using
 * the item_shop_list layout and BakingCollectionListListener for the collection heart. Each row
 * shows the image, the current and old price with the old one struck through, info text, a badge
 * chosen by goods type, an add-to-cart button and the heart. Price visibility follows the user
 * type from UserTools. Listeners are rebuilt on every bind so they carry the current position and
 * goods id. Rows stay empty until setListData supplies a list.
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
import com.bm.xf.listener.BakingCollectionListListener;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.UserTools;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 烘焙商铺详情ListView的适配器
 * 
 *
 */
public class BakingShopListAdapter extends BaseAdapter {
	private BakingShopActivity activity;
	private List<ShopData> list;
	/**
	 * Yuan sign and two decimals, e.g. 19.9 becomes "￥19.90".
	 */
	NumberFormat numberFormat = new DecimalFormat("￥0.00");

	/**
	 * BakingShopListAdapter
	 * @param activity
	 */
	public BakingShopListAdapter(BakingShopActivity activity) {
		// No list yet, so getCount gives 0 until setListData is called.
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	/**
	 * 刷新ListView
	 * @param listData
	 */
	public void setListData(List<ShopData> listData) {
		// Keeps the given list reference and asks the list view to rebind all visible rows.
		this.list = listData;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Unlike the grid adapter this passes the real parent to ViewHolder.get; the holder
		// supplies child views by id and the row to return.
		ViewHolder holder = ViewHolder.get(activity, convertView, parent, position, R.layout.item_shop_list);
		XfHttpClient.getInstance().displayGoodsImage(list.get(position).getGoodsResource(), (ImageView) holder.getView(R.id.item_shop_list_ware));
		((TextView) holder.getView(R.id.item_shop_list_price)).setText(numberFormat.format(list.get(position).getGoodsPrice()));
		((TextView) holder.getView(R.id.item_shop_list_old_price)).setText(numberFormat.format(list.get(position).getGoodsOldPrice()));
		((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaint().setFlags(((TextView) holder.getView(R.id.item_shop_list_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// Type 2 shows both prices, -1 hides the current price but keeps its space, and 1 hides
		// the old price; other types leave whatever visibility the recycled row had.
		if (UserTools.getUserType() == 2) {
			((TextView) holder.getView(R.id.item_shop_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_old_price)).setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == -1) {
			((TextView) holder.getView(R.id.item_shop_list_price)).setVisibility(View.INVISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_old_price)).setVisibility(View.VISIBLE);
		} else if (UserTools.getUserType() == 1) {
			((TextView) holder.getView(R.id.item_shop_list_price)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_old_price)).setVisibility(View.INVISIBLE);
		}
		((TextView) holder.getView(R.id.item_shop_list_info)).setText(list.get(position).getGoodsInfo());
		// Types 12, 13 and 14 each show one of the predicted text, giving badge and special badge
		// and hide the other two; the predicted text fills a string resource with the send time.
		if (list.get(position).getType() == 12) {
			String data = String.format(activity.getString(R.string.commodity_details_presell_state),
					ABTimeUtil.millisToSimpleString(list.get(position).getSendData()));
			((TextView) holder.getView(R.id.item_shop_list_predict)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_predict)).setText(data);
			((ImageView) holder.getView(R.id.item_shop_list_giving)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_shop_list_special)).setVisibility(View.GONE);
		} else if (list.get(position).getType() == 13) {
			((ImageView) holder.getView(R.id.item_shop_list_giving)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_shop_list_special)).setVisibility(View.GONE);
		} else if (list.get(position).getType() == 14) {
			((ImageView) holder.getView(R.id.item_shop_list_special)).setVisibility(View.VISIBLE);
			((TextView) holder.getView(R.id.item_shop_list_predict)).setVisibility(View.GONE);
			((ImageView) holder.getView(R.id.item_shop_list_giving)).setVisibility(View.GONE);
		} else {
			// Any other type hides all three, so a recycled row does not keep a badge from its
			// earlier goods.
			holder.getView(R.id.item_shop_list_special).setVisibility(View.GONE);
			holder.getView(R.id.item_shop_list_predict).setVisibility(View.GONE);
			holder.getView(R.id.item_shop_list_giving).setVisibility(View.GONE);
		}
		((ImageView) holder.getView(R.id.item_shop_list_add)).setOnClickListener(new BakingAddCartClickListener(activity, list.get(position).getGoodsId()));
		// Only iscollection 1 shows the filled heart; any other value shows the empty one.
		if (list.get(position).getIscollection() == 1)
			((ImageView) holder.getView(R.id.item_shop_list_collect)).setImageResource(R.drawable.activity_goods_list_heart);
		else
			((ImageView) holder.getView(R.id.item_shop_list_collect)).setImageResource(R.drawable.activity_goods_list_heart_null);
		((ImageView) holder.getView(R.id.item_shop_list_collect)).setOnClickListener(new BakingCollectionListListener(activity, position,
				list, (ImageView) holder.getView(R.id.item_shop_list_collect), this));
		return holder.getConvertView();
	}
}
