/*
 * Rows of icon and text for any list of SettingData subtypes. Each row view is inflated once from
 * item_setting_list, and its two child views are cached in a Holder tag, so recycled rows only get
 * new content.
 */
package com.bm.xf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.SettingData;

import java.util.List;

/**
 * 设置、账号与安全、企业资料页面的列表适配器: 每行左边是图标(getPath), 右边是文字(getText)
 */
public class SettingAdapter extends BaseAdapter {

	private Activity activity;

	/**
	 * The wildcard lets List<SafeData> or List<BusinessData> be passed unchanged.
	 */
	private List<? extends SettingData> listData;

	public SettingAdapter(Activity activity, List<? extends SettingData> listData) {
		this.activity = activity;
		this.listData = listData;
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
		Holder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_setting_list, parent, false);
			holder = new Holder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.item_setting_list_imageView);
			holder.textView = (TextView) convertView.findViewById(R.id.item_setting_list_textView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// getPath goes to setImageResource, so it must hold a drawable resource id, not a file
		// path.
		holder.imageView.setImageResource(listData.get(position).getPath());
		holder.textView.setText(listData.get(position).getText());
		return convertView;
	}

	/**
	 * Cached per row view through setTag and getTag.
	 */
	class Holder {
		ImageView imageView;
		TextView textView;
	}
}
