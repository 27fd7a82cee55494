/*
 * Lists the shipments of an order, one row per logistics record. Each row shows a package label
 * above the courier name and waybill number, which are separated by three spaces. Rows are
 * recycled through a Holder kept in the view tag.
 */
package com.bm.xf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.OrderDetailsLogisticsData;

import java.util.List;

/**
 * 订单详情快递信息适配器
 */
public class OrderDetailsMyListViewAdapter extends BaseAdapter {
	private Context iContext;
	private List<OrderDetailsLogisticsData> orderDetailsLogisticsDatas;
	/**
	 * Shared across calls and reassigned in every getView, so it only refers to the row currently
	 * being bound.
	 */
	private Holder holder;

	/**
	 * Does not call notifyDataSetChanged, so the caller must refresh the list after setting new
	 * data.
	 */
	public void setOrderDetailsLogisticsDatas(List<OrderDetailsLogisticsData> orderDetailsLogisticsDatas) {
		this.orderDetailsLogisticsDatas = orderDetailsLogisticsDatas;
	}

	public OrderDetailsMyListViewAdapter(Context context) {
		this.iContext = context;
	}

	@Override
	public int getCount() {
		return null == orderDetailsLogisticsDatas ? 0 : orderDetailsLogisticsDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return orderDetailsLogisticsDatas.get(position);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(iContext).inflate(R.layout.order_details_my_list_item_zero_layout, null);
			holder.packageZero = (TextView) convertView.findViewById(R.id.my_list_item_zero_package_textView);
			holder.expressContent = (TextView) convertView.findViewById(R.id.my_list_item_none_textView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		OrderDetailsLogisticsData logisticsData = orderDetailsLogisticsDatas.get(position);
		// A single package gets the plain label. With several, each label gets a 1-based number,
		// so three records read "<label> 1", "<label> 2" and "<label> 3". The size cannot be 0
		// here, because getCount would then have asked for no rows.
		if (orderDetailsLogisticsDatas.size() == 1) {
			holder.packageZero.setText(iContext.getString(R.string.package_text));
			holder.expressContent.setText(logisticsData.getExpressName() + "   " + logisticsData.getAirWayBillNumber());
		} else if (orderDetailsLogisticsDatas.size() > 1) {
			holder.packageZero.setText(iContext.getString(R.string.package_text) + " " + (position + 1));
			holder.expressContent.setText(logisticsData.getExpressName() + "   " + logisticsData.getAirWayBillNumber());
		}

		return convertView;
	}

	class Holder {
		TextView packageZero;
		TextView expressContent;
	}
}
