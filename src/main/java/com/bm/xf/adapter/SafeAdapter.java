/*
 * Adds nothing to SettingAdapter; SafeData must extend SettingData to be accepted.
 */
package com.bm.xf.adapter;

import android.app.Activity;

import com.bm.xf.data.SafeData;

import java.util.List;

/**
 * 账号与安全页面的列表适配器: 与设置页面的行相同
 */
public class SafeAdapter extends SettingAdapter {

	public SafeAdapter(Activity activity, List<SafeData> listData) {
		super(activity, listData);
	}
}
