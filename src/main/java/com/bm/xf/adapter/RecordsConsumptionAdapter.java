/*
 * Displays consumption records for RecordsConsumptionActivity. The constructor requires a non-null
 * activity, and data arrives later through bindData; until then getCount is 0. Each row shows the
 * order-number label followed by the number, the formatted time, the price with grouping, and a
 * refund label only for type 707. Row views are cached in an immutable ViewHolder set as the view
 * tag.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.RecordsConsumptionActivity;
import com.bm.xf.data.RecordsConsumptionData;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class RecordsConsumptionAdapter extends BaseAdapter {

	/**
	 * 初始化了activity
	 * 
	 * @param activity
	 *            传递的活动
	 */
	public RecordsConsumptionAdapter(RecordsConsumptionActivity activity) {

		// The activity is later used to inflate rows and read strings, so null is rejected here
		// instead of failing inside getView.
		if (activity == null) {

			throw new IllegalArgumentException("activity不能为null");
		}

		this.activity = activity;

		// 初始化数字格式化
		priceFormat = new DecimalFormat("￥#,##0.00;-￥#,##0.00");
	}

	/***
	 * 初始化接收的数据
	 * 
	 * @param dataList
	 *            传递的数据
	 */
	public void bindData(List<RecordsConsumptionData> dataList) {

		// Accepts null, which getCount treats as zero rows.
		this.dataList = dataList;

		// 通知更新
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {

		// No null check: this must not be called before bindData.
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// These locals are assigned in both branches below, so afterwards they always hold this
		// row's views.
		TextView numberTextView;

		TextView typeTextView;

		TextView timeTextView;

		TextView priceTextView;

		// 转换视图为空
		if (convertView == null) {

			// 加载xml文件并设置视图
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_records_consumption_list, null);

			// 订单编号
			numberTextView = (TextView) convertView.findViewById(R.id.item_records_consumption_list_number_textView);

			// 订单类型
			typeTextView = (TextView) convertView.findViewById(R.id.item_records_consumption_list_type_textView);

			// 订单时间
			timeTextView = (TextView) convertView.findViewById(R.id.item_records_consumption_list_time_textView);

			// 订单金额
			priceTextView = (TextView) convertView.findViewById(R.id.item_records_consumption_list_price_textView);

			// 初始化viewHolder
			ViewHolder holder = new ViewHolder(numberTextView, timeTextView, typeTextView, priceTextView);

			// 设置viewHolder
			convertView.setTag(holder);

		} else {

			// 获取viewHolder
			ViewHolder holder = (ViewHolder) convertView.getTag();

			// 订单类型
			typeTextView = holder.typeTextView;

			// 订单编号
			numberTextView = holder.numberTextView;

			// 订单时间
			timeTextView = holder.timeTextView;

			// 订单金额
			priceTextView = holder.priceTextView;
		}

		RecordsConsumptionData data = dataList.get(position);

		// Joins the label resource and the number directly, with no separator added here.
		numberTextView.setText(activity.getString(R.string.order_number) + data.getNumber());

		timeTextView.setText(ABTimeUtil.millisToStringDate(data.getTime(), "yyyy.MM.dd  HH:mm"));

		// The pattern "￥#,##0.00;-￥#,##0.00" groups thousands, so 1234.5 becomes ￥1,234.50 and -8
		// becomes -￥8.00.
		priceTextView.setText(priceFormat.format(data.getPrice()));

		// Only type 707 shows the refund label; every other type hides the view, which also clears
		// a label left over on a recycled row.
		switch (data.getType()) {
			case 707:// 退款
				typeTextView.setText("退款");
				typeTextView.setVisibility(View.VISIBLE);
				break;
			default:
				typeTextView.setVisibility(View.GONE);

		}

		return convertView;
	}

	/**
	 * 活动
	 */
	private RecordsConsumptionActivity activity;

	/**
	 * 数据源
	 */
	private List<RecordsConsumptionData> dataList;

	/**
	 * 数字格式化
	 */
	private NumberFormat priceFormat;

	/**
	 * 优化用的viewHold
	 */
	class ViewHolder {

		/**
		 * 订单编号
		 */
		public final TextView numberTextView;

		/**
		 * 订单类型
		 */
		public final TextView typeTextView;

		/**
		 * 订单时间
		 */
		public final TextView timeTextView;

		/**
		 * 订单金额
		 */
		public final TextView priceTextView;

		/**
		 * 构造
		 */
		public ViewHolder(TextView numberTextView, TextView timeTextView, TextView typeTextVIew, TextView priceTextView) {

			// The constructor's parameter order (number, time, type, price) differs from the field
			// order, and the call in getView passes arguments in this order.
			this.numberTextView = numberTextView;

			this.timeTextView = timeTextView;

			this.typeTextView = typeTextVIew;

			this.priceTextView = priceTextView;
		}
	}
}
