/*
 * Lists news items with a title and a date, recycling rows through a Holder kept in the view tag.
 * The list can be given in the constructor or replaced later with setRabbitSeeDataList, which
 * redraws.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.RabbitSeeData;

import java.text.SimpleDateFormat;
import java.util.List;

public class RabbitSeeNewsAdapter extends BaseAdapter {
	private List<RabbitSeeData> rabbitSeeDataList;
	private Context context;
	private Holder holder;
	/**
	 * Uses the device's default locale and time zone. The pattern ends with a space, which appears
	 * after every date shown.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");

	public RabbitSeeNewsAdapter(List<RabbitSeeData> rabbitSeeDataList, Context context) {
		super();
		this.rabbitSeeDataList = rabbitSeeDataList;
		this.context = context;
	}

	public void setRabbitSeeDataList(List<RabbitSeeData> rabbitSeeDataList) {
		this.rabbitSeeDataList = rabbitSeeDataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return null == rabbitSeeDataList ? 0 : rabbitSeeDataList.size();
	}

	@Override
	public Object getItem(int i) {
		return rabbitSeeDataList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_rabbit_see_bottom, viewGroup, false);
			holder.newsTitleTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_see_bottom_news_title_textView);
			holder.newsTimeTextView = (TextView) convertView.findViewById(R.id.activity_rabbit_see_bottom_news_time_textView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.newsTitleTextView.setText(rabbitSeeDataList.get(i).getNewsTitle());
		// The news time is a string of epoch milliseconds. It is parsed to a Double, and
		// SimpleDateFormat formats that Number as a time, so "0" prints the epoch day in the local
		// zone. A non-numeric string throws NumberFormatException and a null one throws
		// NullPointerException, either of which ends the bind.
		holder.newsTimeTextView.setText(format.format(Double.parseDouble(rabbitSeeDataList.get(i).getNewsTime())));
		return convertView;
	}

	class Holder {
		TextView newsTitleTextView;
		TextView newsTimeTextView;
	}

}
