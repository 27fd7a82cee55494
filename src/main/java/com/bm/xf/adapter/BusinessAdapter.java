package com.bm.xf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.BusinessData;
import com.bm.xf.holder.BusinessHolder;

import java.util.List;

/**
 * 企业资料页面的列表适配器: 每行左边是图标(getPath), 右边是文字(getText)
 */
public class BusinessAdapter extends BaseAdapter {

	private Activity activity;

	private List<BusinessData> listBusiness;

	public BusinessAdapter(Activity activity, List<BusinessData> listBusiness) {
		this.activity = activity;
		this.listBusiness = listBusiness;
	}

	@Override
	public int getCount() {
		return listBusiness == null ? 0 : listBusiness.size();
	}

	@Override
	public Object getItem(int position) {
		return listBusiness.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusinessHolder businessHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_setting_list, parent, false);
			businessHolder = new BusinessHolder();
			businessHolder.imageViewBusiness = (ImageView) convertView.findViewById(R.id.item_setting_list_imageView);
			businessHolder.textViewBusiness = (TextView) convertView.findViewById(R.id.item_setting_list_textView);
			convertView.setTag(businessHolder);
		} else {
			businessHolder = (BusinessHolder) convertView.getTag();
		}
		businessHolder.imageViewBusiness.setImageResource(listBusiness.get(position).getPath());
		businessHolder.textViewBusiness.setText(listBusiness.get(position).getText());
		return convertView;
	}
}
