/*
 * Renders wallet entries as rows. The amount is parsed from text and shown in yuan with two
 * decimals, and the timestamp is formatted as date and time. The entry's type code chooses which
 * of the state text and the order number appear. setListData replaces the list and redraws, and a
 * null list gives zero rows. Rows reuse a holder kept in the view tag.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.RabbitWalletData;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class RabbitWalletAdapter extends BaseAdapter {

	/**
	 * The log tag for amount-parse failures in getView.
	 */
	private static final String TAG = "RabbitWalletAdapter";

	private Context context;

	// 数据源
	private List<RabbitWalletData> listData;

	/**
	 * One formatter is shared by all rows. The pattern "￥###0.00;-￥###0.00" gives two decimals and
	 * no grouping, so 1234.5 becomes ￥1234.50 and -3 becomes -￥3.00.
	 */
	private NumberFormat numberFormat;

	public RabbitWalletAdapter(Context context, List<RabbitWalletData> listData) {
		this.context = context;
		this.listData = listData;
		numberFormat = new DecimalFormat("￥###0.00;-￥###0.00");
	}

	/**
	 * Keeps the new list by reference and asks the view to rebind every row.
	 */
	public void setListData(List<RabbitWalletData> listData) {
		this.listData = listData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list means no rows.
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
		// This new holder survives only on first inflation; otherwise the tagged holder replaces
		// it.
		holder viewHolder = new holder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_rabbit_wallet, null);
			viewHolder.orderTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_wallet_order_textView);
			viewHolder.stateTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_wallet_state_textView);
			viewHolder.rabbitTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_wallet_rabbit_textView);
			viewHolder.orderDateTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_wallet_order_date_textView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (holder) convertView.getTag();
		}
		// The amount arrives as text and is parsed below. If parsing fails, rabbit stays 0, the
		// row shows ￥0.00, and the exception message is logged.
		RabbitWalletData data = listData.get(position);
		double rabbit = 0;
		try {
			rabbit = Double.parseDouble(data.getRabbit());
		} catch (NumberFormatException e) {
			Log.i(TAG, e.getMessage());
		}
		viewHolder.rabbitTextView.setText(numberFormat.format(rabbit));
		// Formats the millisecond timestamp with two spaces between date and time, for example
		// 2024.01.05  14:30.
		viewHolder.orderDateTextView.setText(ABTimeUtil.millisToStringDate(data.getDate(), "yyyy.MM.dd  HH:mm"));
		// Type codes 700 to 702 show only a state text. 703 shows only the order number. 704, 705,
		// 706 and 708 show both. Any other code, 707 included, hides both, so the row shows no
		// state text or order number.
		switch (data.getType()) {
			case 700:
				viewHolder.stateTextView.setText(R.string.activity_decayed_tooth_wallet_logistics);
				// Each case sets both visibilities explicitly, since a recycled row may still show
				// views from a different type.
				viewHolder.orderTextView.setVisibility(View.GONE);
				viewHolder.stateTextView.setVisibility(View.VISIBLE);
				break;
			case 701:
				viewHolder.stateTextView.setText(R.string.withdraw);
				viewHolder.orderTextView.setVisibility(View.GONE);
				viewHolder.stateTextView.setVisibility(View.VISIBLE);
				break;
			case 702:
				viewHolder.stateTextView.setText(R.string.logistics_send);
				viewHolder.orderTextView.setVisibility(View.GONE);
				viewHolder.stateTextView.setVisibility(View.VISIBLE);
				break;
			case 703:
				// The order_number_is resource is used as a format string, with the order number
				// as its argument.
				viewHolder.orderTextView.setText(String.format(context.getString(R.string.order_number_is), data.getOrderNumber()));
				viewHolder.orderTextView.setVisibility(View.VISIBLE);
				viewHolder.stateTextView.setVisibility(View.GONE);
				break;
			case 704:
				viewHolder.orderTextView.setText(String.format(context.getString(R.string.order_number_is), data.getOrderNumber()));
				viewHolder.stateTextView.setText(R.string.order_overdue);
				viewHolder.orderTextView.setVisibility(View.VISIBLE);
				viewHolder.stateTextView.setVisibility(View.VISIBLE);
				break;
			case 705:
				viewHolder.orderTextView.setText(String.format(context.getString(R.string.order_number_is), data.getOrderNumber()));
				viewHolder.stateTextView.setText(R.string.order_cancel);
				viewHolder.orderTextView.setVisibility(View.VISIBLE);
				viewHolder.stateTextView.setVisibility(View.VISIBLE);
				break;
			case 706:
				viewHolder.orderTextView.setText(String.format(context.getString(R.string.order_number_is), data.getOrderNumber()));
				// Cases 706 and 708 set literal text rather than string resources.
				viewHolder.stateTextView.setText("提现扣除赠送");
				viewHolder.orderTextView.setVisibility(View.VISIBLE);
				viewHolder.stateTextView.setVisibility(View.VISIBLE);
				break;

			case 708:
				viewHolder.orderTextView.setText(String.format(context.getString(R.string.order_number_is), data.getOrderNumber()));
				viewHolder.stateTextView.setText("退款");
				viewHolder.orderTextView.setVisibility(View.VISIBLE);
				viewHolder.stateTextView.setVisibility(View.VISIBLE);
				break;
			default:
				// The old text is left in place, but both views are GONE, so none of it is
				// visible.
				viewHolder.orderTextView.setVisibility(View.GONE);
				viewHolder.stateTextView.setVisibility(View.GONE);
				break;
		}
		return convertView;
	}

	/**
	 * Holds the four text views of one row so that recycled rows skip the lookups.
	 */
	class holder {
		TextView orderTextView;
		TextView stateTextView;
		TextView rabbitTextView;
		TextView orderDateTextView;
	}
}
