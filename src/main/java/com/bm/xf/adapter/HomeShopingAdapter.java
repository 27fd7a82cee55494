/*
 * Lists up to four shop sections on the home screen, each row holding a title, a "more" link and a
 * nested grid of that shop's goods. A row is inflated once with its own HomeGoodsAdapter and
 * HomeShopMoreClickListener, both kept as view tags so a recycled row reuses them. Each bind picks
 * the background by position, points the more-listener at the new position and hands the shop's
 * goods to the nested adapter. Grid item clicks in every row go to one shared
 * HomeGoodsItemClickListener.
 */
package com.bm.xf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.HomeShopData;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.listener.HomeGoodsItemClickListener;
import com.bm.xf.listener.HomeShopMoreClickListener;

import java.util.ArrayList;

public class HomeShopingAdapter extends BaseAdapter {

	/**
	 * 首页—— 商铺ListView
	 */

	private HomeFragment fragment;
	private Activity activity;
	private HomeGoodsItemClickListener clickListener;
	private ArrayList<HomeShopData> dataList;

	public HomeShopingAdapter(HomeFragment fragment) {
		if (fragment == null) {
			throw new IllegalArgumentException("fragment不能为null");
		}
		this.fragment = fragment;
		this.activity = fragment.getActivity();
		this.clickListener = new HomeGoodsItemClickListener(activity);
	}

	/**
	 * 绑定店铺列表数据
	 * 
	 * @param dataList
	 */
	public void bindData(ArrayList<HomeShopData> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Showing at most four rows keeps every position within the four backgrounds chosen in
		// getView: 6 shops give 4 rows, 2 shops give 2.
		if (dataList == null) {
			return 0;
		} else if (dataList.size() <= 4) {
			return dataList.size();
		} else {
			return 4;
		}
	}

	@Override
	public HomeShopData getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the shops' own ids, read through getItem, so the list must be bound first.
		return getItem(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView nameTextView;
		TextView moreTextView;
		GridView gridView;
		HomeGoodsAdapter shopGoodsAdapter;
		HomeShopMoreClickListener shopMoreClickListener;
		if (convertView == null) {
			// Everything row-specific except the data is created here once. The nested adapter
			// lives in the grid's tag and the more-listener in the link's tag, so rebinding never
			// allocates them again.
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_home_list_view, null);
			nameTextView = (TextView) convertView.findViewById(R.id.item_home_list_title_textView);
			moreTextView = (TextView) convertView.findViewById(R.id.item_home_list_more_textView);
			gridView = (GridView) convertView.findViewById(R.id.item_home_list_gridView);
			ViewHolder holder = new ViewHolder(nameTextView, moreTextView, gridView);
			convertView.setTag(holder);
			shopGoodsAdapter = new HomeGoodsAdapter(fragment);
			gridView.setAdapter(shopGoodsAdapter);
			gridView.setTag(shopGoodsAdapter);
			gridView.setOnItemClickListener(clickListener);
			shopMoreClickListener = new HomeShopMoreClickListener(fragment);
			moreTextView.setOnClickListener(shopMoreClickListener);
			moreTextView.setTag(shopMoreClickListener);
		} else {
			ViewHolder holder = (ViewHolder) convertView.getTag();
			nameTextView = holder.nameTextView;
			moreTextView = holder.moreTextView;
			gridView = holder.gridView;
			shopGoodsAdapter = (HomeGoodsAdapter) gridView.getTag();
			shopMoreClickListener = (HomeShopMoreClickListener) moreTextView.getTag();
		}
		// Positions 0 to 3 each get a fixed background, and the count cap means no other position
		// reaches this switch.
		switch (position) {
		case 0:
			convertView.setBackgroundResource(R.drawable.home_ice_cream_shop);
			break;
		case 1:
			convertView.setBackgroundResource(R.drawable.home_bakery_shop);
			break;
		case 2:
			convertView.setBackgroundResource(R.drawable.home_coffee_shop);
			break;
		case 3:
			convertView.setBackgroundResource(R.drawable.home_drink_shop);
			break;
		}
		// The reused listener is retargeted on every bind; otherwise tapping "more" would act on
		// the row's earlier position.
		shopMoreClickListener.setPosition(position);
		HomeShopData data = dataList.get(position);
		nameTextView.setText(data.getName());
		// bindData makes the nested grid redraw with this shop's goods, and that grid shows at
		// most eight of them.
		shopGoodsAdapter.bindData(data.getGoodsList());
		return convertView;
	}

	/**
	 * Caches the title, the link and the nested grid; the adapter and the listener for the row are
	 * kept in the link's and the grid's tags, not here.
	 */
	class ViewHolder {
		public final TextView nameTextView;
		public final TextView moreTextView;
		public final GridView gridView;

		public ViewHolder(TextView nameTextView, TextView moreTextView, GridView gridView) {
			this.nameTextView = nameTextView;
			this.moreTextView = moreTextView;
			this.gridView = gridView;
		}

	}

}
