/*
 * Lists rabbit records, each showing an order number line that is hidden when there is none, a
 * label chosen by type code, the shopping text, a signed rabbit count and a date. Row views are
 * cached in a holder kept as the row's tag, and setListData swaps the list and redraws; a null
 * list gives zero rows.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.BusinessRabbitData;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/***
 * 企业兔子列表适配器
 * 
 *
 */
public class BusinessRabbitListAdapter extends BaseAdapter {
	public static final String TAG = "BusinessRabbitListAdapter";
	private Context context;
	private List<BusinessRabbitData> listData;
	private NumberFormat numberFormat;

	/**
	 * BusinessRabbitListAdapter
	 * @param context
	 * @param listData
	 */
	public BusinessRabbitListAdapter(Context context, List<BusinessRabbitData> listData) {
		this.context = context;
		this.listData = listData;
		// Whole numbers with an explicit sign and no grouping, e.g. 5 becomes "+5", -20 becomes
		// "-20" and 0 becomes "+0".
		numberFormat = new DecimalFormat("+###0;-###0");
	}

	/**
	 * 刷新ListView
	 * @param listData
	 */
	public void setListData(List<BusinessRabbitData> listData) {
		this.listData = listData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listData == null ? 0 : listData.size();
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
		holder holder = new holder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_business_rabbit, null);
			holder.orderTextView = (TextView) convertView.findViewById(R.id.activity_business_rabbit_order_textView);
			holder.orderNumberTextView = (TextView) convertView.findViewById(R.id.activity_business_rabbit_order_number_textView);
			holder.shoppingTextView = (TextView) convertView.findViewById(R.id.activity_business_rabbit_shopping_textView);
			holder.rabbitTextView = (TextView) convertView.findViewById(R.id.activity_business_rabbit_rabbit_textView);
			holder.orderDateTextView = (TextView) convertView.findViewById(R.id.activity_business_rabbit_order_date_textView);
			convertView.setTag(holder);
		} else
			holder = (holder) convertView.getTag();
		BusinessRabbitData data = listData.get(position);
		// TextUtils.isEmpty treats null and "" alike, and the else branch restores visibility in
		// case the recycled row hid it earlier.
		if (TextUtils.isEmpty(data.getOrderNumber())) {
			holder.orderTextView.setVisibility(View.GONE);
		} else {
			holder.orderTextView.setVisibility(View.VISIBLE);
			holder.orderTextView.setText("订单号：\t" + data.getOrderNumber() + "\t\t\t");
		}
		// Type codes 400 to 404 pick the source label. Any other code shows none.
		switch (data.getType()) {
		case 400:
			holder.orderNumberTextView.setText(R.string.enterprise_registration);
			break;
		case 401:
			holder.orderNumberTextView.setText("评价获取");
			break;
		case 402:
			holder.orderNumberTextView.setText("购物抵扣");
			break;
		case 403:
			holder.orderNumberTextView.setText("订单过期");
			break;
		case 404:
			holder.orderNumberTextView.setText("订单取消");
			break;
		// Clears the label left by the row's earlier entry.
		default:
			holder.orderNumberTextView.setText("");
			break;
		}
		holder.shoppingTextView.setText(data.getShopping());
		// The rabbit count arrives as a string; if it does not parse as an int, the logged
		// exception is the only trace and the row shows "+0".
		int rabbit = 0;
		try {
			rabbit = Integer.parseInt(data.getRabbit());
		} catch (NumberFormatException e) {
			Log.e("TAG", e.getMessage());
		}
		holder.rabbitTextView.setText(numberFormat.format(rabbit));
		// The date is read as epoch milliseconds and shown as year.month.day, two spaces, then
		// 24-hour hour:minute.
		holder.orderDateTextView.setText(ABTimeUtil.millisToStringDate(data.getDate(), "yyyy.MM.dd  HH:mm"));
		return convertView;
	}

	class holder {
		TextView orderTextView;
		TextView orderNumberTextView;
		TextView shoppingTextView;
		TextView rabbitTextView;
		TextView orderDateTextView;
	}
}
