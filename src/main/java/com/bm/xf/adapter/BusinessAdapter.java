/*
 * Adds nothing to SettingAdapter; BusinessData must extend SettingData for the super call to
 * compile.
 */
package com.bm.xf.adapter;

import android.app.Activity;

import com.bm.xf.data.BusinessData;

import java.util.List;

/**
 * 企业资料页面的列表适配器: 与设置页面的行相同
 */
public class BusinessAdapter extends SettingAdapter {

	public BusinessAdapter(Activity activity, List<BusinessData> listBusiness) {
		super(activity, listBusiness);
	}
}
