/*
 * Shows a list of coupons that can be taken. bindData supplies the list, and getView inflates each
 * row once with a ViewHolder and one TakeCouponsItemViewClickListener on its take button. Every
 * bind updates that listener's list and position before getNormalView writes the amount, title,
 * validity dates, number and amount background.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.TakeCouponsActivity;
import com.bm.xf.data.MyCouponsData;
import com.bm.xf.listener.TakeCouponsItemViewClickListener;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * <p>
 * Title:TakeCouponsAdapter.java
 * </p>
 * <p>
 * Description:领取优惠券的Adapter
 * </p>
 */
public class TakeCouponsAdapter extends BaseAdapter
{

	/** 领取优惠券的Activity */
	private TakeCouponsActivity activity;
	/** 数据 */
	private List<MyCouponsData> dataList;
	/** 格式化价格 */
	private NumberFormat numberFormat;

	/**
	 * <p>
	 * Title : TakeCouponsAdapter
	 * </p>
	 * <p>
	 * Description: 构造函数
	 * </p>
	 */
	public TakeCouponsAdapter(TakeCouponsActivity activity) {

		// A null activity is rejected, since it serves as inflater context, string source and
		// listener owner.
		if (activity == null) {
			throw new IllegalArgumentException("activity不能为空");
		}

		this.activity = activity;
		// No decimal places, so fractions are rounded with DecimalFormat's default half-even mode:
		// 10.5 shows as ￥10 and 11.5 as ￥12.
		this.numberFormat = new DecimalFormat("￥####");
	}

	/**
	 * <p>
	 * Title : bindData
	 * </p>
	 * <p>
	 * Description: 绑定数据
	 * </p>
	 * 
	 * @param dataList
	 *            数据项列表
	 */
	public void bindData(List<MyCouponsData> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Zero rows until bindData supplies a list.
		return dataList == null ? 0 : dataList.size();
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

		ViewHolder holder;
		// 缓存
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_take_coupons, null);

			holder = new ViewHolder();
			holder.rootView = convertView;
			holder.priceTextView = (TextView) convertView.findViewById(R.id.item_take_coupons_price_textView);
			holder.titleTextView = (TextView) convertView.findViewById(R.id.item_take_coupons_title_textView);
			holder.timeTextView = (TextView) convertView.findViewById(R.id.item_take_coupons_time_textView);
			holder.numberTextView = (TextView) convertView.findViewById(R.id.item_take_coupons_number_textView);
			holder.takeView = convertView.findViewById(R.id.item_take_coupons_take_button);

			// 领取按钮点击事件监听器
			holder.listener = new TakeCouponsItemViewClickListener(activity, this);
			// The listener is built once per row with the activity and this adapter, and it
			// survives reuse of the row.
			holder.takeView.setOnClickListener(holder.listener);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 设置优惠券
		MyCouponsData data = dataList.get(position);
        // A recycled row may now show another coupon, so the listener is given the current list
        // and position on every bind.
        holder.listener.setDataList(dataList);
        holder.listener.setPosition(position);

        getNormalView(holder, data);

		return holder.rootView;
	}

	/**
	 * Fills the row's fields from one coupon. The validity line is the start and end times, given
	 * as milliseconds, each printed as yyyy.MM.dd and joined by a hyphen. The amount background is
	 * set again on every bind.
	 */
	private void getNormalView(ViewHolder holder, MyCouponsData data) {

		// 显示优惠券金额
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		// 显示优惠券描述
		String title = String.format(activity.getString(R.string.coupons_title), Double.valueOf(data.getPrice()),
				Double.valueOf(data.getCondition()));
		// The title comes from a format string filled with the amount and the condition, both
		// passed as doubles.
		holder.titleTextView.setText(title);
		// 显示使用期限
		holder.timeTextView.setText(ABTimeUtil.millisToStringDate(data.getStartTime(), "yyyy.MM.dd") + "-"
				+ ABTimeUtil.millisToStringDate(data.getEndTime(), "yyyy.MM.dd"));
		// 显示优惠券编号
		holder.numberTextView.setText(activity.getString(R.string.coupons_number) + " " + data.getNumber());
		// 设置优惠券背景颜色
		holder.priceTextView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupons_red));
	}

	class ViewHolder
	{
		/**
		 * The inflated row, which getView returns.
		 */
		public View rootView;
		/** 优惠券金额 */
		public TextView priceTextView;
		/** 优惠券标题 */
		public TextView titleTextView;
		/** 使用期限 */
		public TextView timeTextView;
		/** 优惠券编号 */
		public TextView numberTextView;
		/** 领取按钮 */
		public View takeView;
		/** 领取按钮点击监听器 */
		public TakeCouponsItemViewClickListener listener;
	}
}
