/*
 * Shows after-sale return records, each with a goods image loaded through XfHttpClient, price,
 * goods name, order number, return date, quantity and a status label. The status code picks the
 * label and which of the return, number and cancel buttons is shown. One
 * AfterServiceApplicationClickListener is made per inflated row and shared by its three buttons.
 * On every bind it is given the current list and position through bindData and setPosition, so a
 * recycled row's buttons act on the entry now shown. setList swaps in a new list and redraws; a
 * null list gives zero rows.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.AfterServiceActivity;
import com.bm.xf.data.AfterServiceData;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.AfterServiceApplicationClickListener;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.util.List;

/***
 * 售后adapter
 * 
 */
public class AfterServiceListAdapter extends BaseAdapter {

	private AfterServiceActivity activity;
	private List<AfterServiceData> list;
	/**
	 * Formats prices with a yuan sign and exactly two decimals, e.g. 12.5 becomes "￥12.50" and 3
	 * becomes "￥3.00".
	 */
	private DecimalFormat numberFormat;

	public AfterServiceListAdapter(AfterServiceActivity activity, List<AfterServiceData> list) {
		this.activity = activity;
		this.list = list;
		numberFormat = new DecimalFormat("￥0.00");
		
	}

	/**
	 * Replaces the list reference and tells the list view to rebind every visible row from it.
	 */
	public void setList(List<AfterServiceData> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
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
		Holder holder = new Holder();
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_after_service, null);
			holder.goodsImageView = (ImageView) convertView.findViewById(R.id.activity_after_service_goods_imageView);
			holder.priceTextView = (TextView) convertView.findViewById(R.id.activity_after_service_price_textView);
			holder.goodsTextView = (TextView) convertView.findViewById(R.id.activity_after_service_goods_textView);
			holder.orderNumberTextView = (TextView) convertView.findViewById(R.id.activity_after_service_order_number_textView);
			holder.orderDateTextView = (TextView) convertView.findViewById(R.id.activity_after_service_return_date_textView);
			holder.amountTextView = (TextView) convertView.findViewById(R.id.activity_after_service_amount_textView);
			holder.selectTextView = (TextView) convertView.findViewById(R.id.activity_after_service_select_textView);
			holder.returnButton = (Button) convertView.findViewById(R.id.activity_after_service_return_goods_button);
			holder.numberButton = (Button) convertView.findViewById(R.id.activity_after_service_number_button);
			holder.cancelButton = (Button) convertView.findViewById(R.id.activity_after_service_cancel_button);
			// Created only when a row is inflated, so recycled rows keep the same listener object;
			// its data comes from the two calls after the if/else.
			holder.listener = new AfterServiceApplicationClickListener(activity, this);
			holder.returnButton.setOnClickListener(holder.listener);
			holder.numberButton.setOnClickListener(holder.listener);
			holder.cancelButton.setOnClickListener(holder.listener);
			convertView.setTag(holder);
		} else
			holder = (Holder) convertView.getTag();
		// These two calls run for new and recycled rows alike and must stay before the row is
		// returned, or the buttons would still point at the list and position of the row's earlier
		// entry.
		holder.listener.bindData(list);
		holder.listener.setPosition(position);
		AfterServiceData data = list.get(position);
		XfHttpClient.getInstance().displayGoodsImage(data.getPhoto(), holder.goodsImageView);
		holder.priceTextView.setText(numberFormat.format(data.getPrice()));
		holder.goodsTextView.setText(data.getGoodsName());
		holder.orderNumberTextView.setText(data.getOrderNumber());
		// The return date is read as epoch milliseconds and shown as year.month.day, two spaces,
		// then 24-hour hour:minute.
		holder.orderDateTextView.setText(ABTimeUtil.millisToStringDate(data.getReturnDate(), "yyyy.MM.dd  HH:mm"));
		// Shows the quantity after "X ", e.g. an amount of 3 gives "X 3".
		holder.amountTextView.setText("X " + data.getAmount());
		// At most one of the three buttons is visible. Status codes 220, 221 and 224 hide all
		// three. A code with no case here, such as 223, clears the label and hides all three.
		switch (data.getSelect()) {
		// Each case sets all three buttons, not just the one it shows, because a recycled row may
		// still have another button visible from the entry it showed before.
		case 217:
			holder.selectTextView.setText(R.string.audit);
			holder.returnButton.setVisibility(View.GONE);
			holder.numberButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.VISIBLE);
			break;
		case 218:
			holder.selectTextView.setText(R.string.audit_success);
			holder.returnButton.setVisibility(View.GONE);
			holder.numberButton.setVisibility(View.VISIBLE);
			holder.cancelButton.setVisibility(View.GONE);
			break;
		case 219:
			holder.selectTextView.setText(R.string.audit_failed);
			holder.returnButton.setVisibility(View.VISIBLE);
			holder.numberButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			break;
		case 220:
			holder.selectTextView.setText(R.string.return_now);
			holder.returnButton.setVisibility(View.GONE);
			holder.numberButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			break;
		case 221:
			holder.selectTextView.setText(R.string.return_success);
			holder.returnButton.setVisibility(View.GONE);
			holder.numberButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			break;
		case 222:
			holder.selectTextView.setText(R.string.return_failed);
			holder.returnButton.setVisibility(View.VISIBLE);
			holder.numberButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			break;
		case 224:
			holder.selectTextView.setText(R.string.cancel_return_goods);
			holder.returnButton.setVisibility(View.GONE);
			holder.numberButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			break;
		// Clearing the label stops a recycled row from keeping the previous entry's status text.
		default:
			holder.selectTextView.setText("");
			holder.returnButton.setVisibility(View.GONE);
			holder.numberButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			break;
		}
		return convertView;
	}

	/** 列表属性 */
	class Holder {
		public ImageView goodsImageView;
		public TextView priceTextView;
		public TextView goodsTextView;
		public TextView orderNumberTextView;
		public TextView orderDateTextView;
		public TextView amountTextView;
		public TextView selectTextView;
		public Button returnButton;
		public Button numberButton;
		public Button cancelButton;
		/**
		 * Shared by the three buttons of this row and rebound to the current entry on each getView
		 * call.
		 */
		public AfterServiceApplicationClickListener listener;
	}
}
