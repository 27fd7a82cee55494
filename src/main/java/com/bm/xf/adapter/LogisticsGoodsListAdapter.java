/*
 * Drives an expandable list in LogisticsGoodsListActivity where each group is one
 * LogisticsListData shipment and its children are that shipment's LogisticsGoodsData items.
 * bindData replaces the list and refreshes. A group view shows either the waybill number and a
 * tracking link or a fixed text, depending on the shipment state. Tapping the link opens
 * LogistcsGoodsDetailActivity with a page address built from the carrier name and waybill number.
 * Child views show each goods item's image, name, price and quantity, and both view kinds cache
 * their child views in small holder classes stored as view tags.
 */
package com.bm.xf.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.LogistcsGoodsDetailActivity;
import com.bm.xf.activity.LogisticsGoodsListActivity;
import com.bm.xf.data.LogisticsGoodsData;
import com.bm.xf.data.LogisticsListData;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.utils.Tools;

import java.util.List;

public class LogisticsGoodsListAdapter extends BaseExpandableListAdapter {

	private LogisticsGoodsListActivity activity;

	private List<LogisticsListData> dataList;

	public LogisticsGoodsListAdapter(LogisticsGoodsListActivity activity){
		this.activity = activity;
	}

	public void bindData(List<LogisticsListData> dataList){
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		// 0 until bindData has supplied a list.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<LogisticsGoodsData> childrenList = dataList.get(groupPosition).getGoodsList();
		// A shipment whose goods list is null counts as having no children.
		return childrenList == null ? 0 : childrenList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return dataList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return dataList.get(groupPosition).getGoodsList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder groupHolder = null;
		if (convertView == null) {
			groupHolder = new GroupHolder();
			// Inflating with a null root drops the layout's own root size, so the row gets
			// explicit layout params just below.
			convertView = LayoutInflater.from(activity).inflate(R.layout.activity_expandable_group, null);

			// -1 is MATCH_PARENT for the width; the height is 30 dp converted to pixels by
			// Tools.dp2px.
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, Tools.dp2px(30));//Height是自定义控件的高度
			convertView.setLayoutParams(params);

			groupHolder.orderNoTextView = (TextView) convertView.findViewById(R.id.activity_expandable_group_order_number_textView);
			groupHolder.logisticsTextView = (TextView) convertView.findViewById(R.id.activity_expandable_group_logistics_textView);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupHolder) convertView.getTag();
		}
		final LogisticsListData data = dataList.get(groupPosition);
		// Only state 1 shows the waybill number and the tracking link; any other state shows a
		// fixed text and hides the link.
		if(data.getState() == 1){
			groupHolder.orderNoTextView.setText("运单号：" + data.getWaybillno());
			groupHolder.logisticsTextView.setVisibility(View.VISIBLE);
			// A new listener on each bind captures this group's data, so a recycled header opens
			// the page for the shipment it now shows.
			groupHolder.logisticsTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String postName = data.getPostName() ;
					// Keeps only the first two characters of the carrier name, so a four-character
					// name is cut to its first two. A shorter or null name passes unchanged, and
					// String.format writes a null as "null".
					if(postName != null && postName.length() >= 2){
						postName = postName.substring(0,2);
					}
					Intent intent = new Intent(activity,LogistcsGoodsDetailActivity.class);
					// The built address is handed over in the "targetUrl" extra for the detail
					// activity to read.
					intent.putExtra("targetUrl",String.format("http://www.shop.example/front/app/getStream.html?name=%1$s&id=%2$s",postName, data.getWaybillno()));
					activity.startActivity(intent);
				}
			});
		}else {
			groupHolder.orderNoTextView.setText("未发货");
			groupHolder.logisticsTextView.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder childHolder = null;
		if (convertView == null) {
			childHolder = new ChildHolder();
			// Child rows are inflated without a root as well, and their views are cached in a
			// ChildHolder on the tag.
			convertView = LayoutInflater.from(activity).inflate(R.layout.activity_expandable_item, null);
			childHolder.imageView = (ImageView) convertView.findViewById(R.id.activity_expandable_item_imageView);
			childHolder.moneyTextView = (TextView) convertView.findViewById(R.id.activity_expandable_item_money_textView);
			childHolder.nameTextView = (TextView) convertView.findViewById(R.id.activity_expandable_item_name_textView);
			childHolder.describeTextView = (TextView) convertView.findViewById(R.id.activity_expandable_item_describe_textView);
			childHolder.numberTextView = (TextView) convertView.findViewById(R.id.activity_expandable_item_number_textView);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildHolder) convertView.getTag();
		}
		LogisticsGoodsData data = dataList.get(groupPosition).getGoodsList().get(childPosition);
		XfHttpClient.getInstance().displayGoodsImage(data.getPicUrl(),childHolder.imageView);
		childHolder.nameTextView.setText(data.getName());
		// Formats the price with a yuan sign and two decimals, e.g. 8.5 as "￥8.50".
		childHolder.moneyTextView.setText(String.format("￥%.2f", data.getPrice()));
		// Quantity is shown after an "X " prefix, e.g. 3 as "X 3".
		childHolder.numberTextView.setText("X " + data.getGoodsNumber());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Holds the two header views of a group row so recycled headers skip findViewById.
	 */
	class GroupHolder {
		TextView orderNoTextView;
		TextView logisticsTextView;
	}

	/**
	 * Holds the views of one goods row, filled once when the row is inflated.
	 */
	class ChildHolder {
		ImageView imageView;
		TextView moneyTextView;
		TextView nameTextView;
		TextView describeTextView;
		TextView numberTextView;
	}
}
