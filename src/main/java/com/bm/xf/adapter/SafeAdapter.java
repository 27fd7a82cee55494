package com.bm.xf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.SafeData;
import com.bm.xf.holder.SafeHolder;

import java.util.List;

/**
 * 账号与安全页面的列表适配器: 每行左边是图标(getPath), 右边是文字(getText)
 */
public class SafeAdapter extends BaseAdapter {

	private Activity activity;

	private List<SafeData> listData;

	public SafeAdapter(Activity activity, List<SafeData> listData) {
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
		SafeHolder safeHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_setting_list, parent, false);
			safeHolder = new SafeHolder();
			safeHolder.imageViewSafe = (ImageView) convertView.findViewById(R.id.item_setting_list_imageView);
			safeHolder.textViewSafe = (TextView) convertView.findViewById(R.id.item_setting_list_textView);
			convertView.setTag(safeHolder);
		} else {
			safeHolder = (SafeHolder) convertView.getTag();
		}
		safeHolder.imageViewSafe.setImageResource(listData.get(position).getPath());
		safeHolder.textViewSafe.setText(listData.get(position).getText());
		return convertView;
	}
}
