/*
 * Shows a user's coupons as list rows built from the item_my_coupons layout, reusing recycled rows
 * through a ViewHolder kept in each view's tag. bindData swaps in a new list and redraws, and
 * getView then picks one of four fill methods by the coupon's state. All four write the same
 * price, title, date range and count. They differ only in the price background and the tip image,
 * so each one must set both to overwrite what a recycled row showed before.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MyCouponsActivity;
import com.bm.xf.data.MyCouponsData;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class MyCouponsAdapter extends BaseAdapter {

	/**
	 * Serves as the inflation context and the source of every string and drawable used in a row,
	 * which is why the constructor refuses null.
	 */
	private MyCouponsActivity activity;
	private List<MyCouponsData> dataList;
	/**
	 * The pattern has no fraction digits, so a fractional price is rounded to whole units with
	 * DecimalFormat's default half-even mode: 25.5 shows as ￥26 and 24.5 as ￥24.
	 */
	private NumberFormat numberFormat;

	public MyCouponsAdapter(MyCouponsActivity activity) {
		super();
		if (null == activity) {
			throw new IllegalArgumentException("activity不能为空");
		}
		this.activity = activity;
		this.numberFormat = new DecimalFormat("￥####");
	}

	/**
	 * Keeps the caller's list by reference. Null is allowed and shows an empty list, since
	 * getCount then returns 0.
	 */
	public void bindData(List<MyCouponsData> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return null == dataList ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			// With a null parent the root layout parameters in the item XML are dropped, so the
			// row falls back to the list's default layout parameters.
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_my_coupons, null);
			holder = new ViewHolder();
			holder.rootView = convertView;
			holder.priceTextView = (TextView) convertView.findViewById(R.id.item_my_coupons_price_textView);
			holder.tipImageView = (ImageView) convertView.findViewById(R.id.item_my_coupons_tip_imageView);
			holder.titleTextView = (TextView) convertView.findViewById(R.id.item_my_coupons_title_textView);
			holder.timeTextView = (TextView) convertView.findViewById(R.id.item_my_coupons_time_textView);
			holder.numberTextView = (TextView) convertView.findViewById(R.id.item_my_coupons_number_textView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MyCouponsData data = dataList.get(position);
		// A state outside 0 to 3 matches no case, so nothing is written and a recycled row keeps
		// the previous coupon's content.
		switch (data.getState()) {
		case 0:
			getNormalView(holder, data);
			break;
		case 1:
			getSoonExpireView(holder, data);
			break;
		// 过期
		case 2:
			getExpiredView(holder, data);
			break;
		// 使用
		case 3:
			getUseredView(holder, data);
			break;
		}
		return holder.rootView;
	}

	/**
	 * State 0 uses a red price background and clears the tip image, because a recycled row may
	 * still show another state's tip.
	 */
	private void getNormalView(ViewHolder holder, MyCouponsData data) {
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		// The coupons_title string is formatted with the price first and the condition second.
		String title = String.format(activity.getString(R.string.coupons_title), data.getPrice(), data.getCondition());
		holder.titleTextView.setText(title);
		// Both ends are millisecond times rendered as yyyy.MM.dd and joined by a single dash.
		holder.timeTextView.setText(ABTimeUtil.millisToStringDate(data.getStartTime(), "yyyy.MM.dd") + "-"
				+ ABTimeUtil.millisToStringDate(data.getEndTime(), "yyyy.MM.dd"));
		holder.numberTextView.setText(activity.getString(R.string.coupons_number) + " " + data.getNumber());
		holder.priceTextView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupons_red));
		holder.tipImageView.setImageBitmap(null);
	}

	/**
	 * State 1 has the same text as state 0, with a green background and the soon-expire tip.
	 */
	private void getSoonExpireView(ViewHolder holder, MyCouponsData data) {
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		String title = String.format(activity.getString(R.string.coupons_title), data.getPrice(), data.getCondition());
		holder.titleTextView.setText(title);
		holder.timeTextView.setText(ABTimeUtil.millisToStringDate(data.getStartTime(), "yyyy.MM.dd") + "-"
				+ ABTimeUtil.millisToStringDate(data.getEndTime(), "yyyy.MM.dd"));
		holder.numberTextView.setText(activity.getString(R.string.coupons_number) + " " + data.getNumber());
		holder.priceTextView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupons_green));
		holder.tipImageView.setImageResource(R.drawable.coupons_soon_expire_tip);
	}

	/**
	 * State 2 uses the gray background with the expired tip.
	 */
	private void getExpiredView(ViewHolder holder, MyCouponsData data) {
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		String title = String.format(activity.getString(R.string.coupons_title), data.getPrice(), data.getCondition());
		holder.titleTextView.setText(title);
		holder.timeTextView.setText(ABTimeUtil.millisToStringDate(data.getStartTime(), "yyyy.MM.dd") + "-"
				+ ABTimeUtil.millisToStringDate(data.getEndTime(), "yyyy.MM.dd"));
		holder.numberTextView.setText(activity.getString(R.string.coupons_number) + " " + data.getNumber());
		holder.priceTextView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupons_gray));
		holder.tipImageView.setImageResource(R.drawable.coupons_expired_tip);
	}

	/**
	 * State 3 shares the gray background with state 2. Only the tip image tells a used coupon from
	 * an expired one.
	 */
	private void getUseredView(ViewHolder holder, MyCouponsData data) {
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		String title = String.format(activity.getString(R.string.coupons_title), data.getPrice(), data.getCondition());
		holder.titleTextView.setText(title);
		holder.timeTextView.setText(ABTimeUtil.millisToStringDate(data.getStartTime(), "yyyy.MM.dd") + "-"
				+ ABTimeUtil.millisToStringDate(data.getEndTime(), "yyyy.MM.dd"));
		holder.numberTextView.setText(activity.getString(R.string.coupons_number) + " " + data.getNumber());
		holder.priceTextView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupons_gray));
		holder.tipImageView.setImageResource(R.drawable.coupons_usered_tip);
	}

	/**
	 * Caches the row's child views, so findViewById runs once per inflated row rather than on
	 * every bind.
	 */
	class ViewHolder {
		public View rootView;
		public TextView priceTextView;
		public ImageView tipImageView;
		public TextView titleTextView;
		public TextView timeTextView;
		public TextView numberTextView;
	}
}
