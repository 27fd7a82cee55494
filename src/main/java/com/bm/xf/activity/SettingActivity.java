/*
 * Settings screen: onCreate pairs each icon resource in path with the label at the same index in
 * text. Each pair is wrapped in a SettingData, and the list is handed to a SettingAdapter on the
 * ListView. Row taps go to SettingOnItemListener and the button tap goes to SettingClickListener,
 * both given this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.SettingAdapter;
import com.bm.xf.data.SettingData;
import com.bm.xf.listener.SettingClickListener;
import com.bm.xf.listener.SettingOnItemListener;

import java.util.ArrayList;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

	private TextView textViewHead;
	private ListView listView;
	private int[] path;
	private String[] text;
	private SettingData settingData;
	private ArrayList<SettingData> listData;
	private SettingAdapter settingAdapter;
	/**
	 * Number of rows built. It indexes path and text directly, so it must not exceed either
	 * array's length (five each), or the loop throws ArrayIndexOutOfBoundsException.
	 */
	private int count = 5;// 要显示的条数
	private Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		path = new int[] { R.drawable.setting_safe,
				R.drawable.setting_introduce, R.drawable.setting_suggest,
				R.drawable.setting_soft, R.drawable.setting_help };
		text = new String[] { "账号与安全", "平台介绍", "意见反馈", "关于软件", "帮助中心" };
		// init must run before initListener and before the views are used below, because it fills
		// the view fields that would otherwise still be null.
		init();
		initListener();
		textViewHead.setText("设置");
		listData = new ArrayList<SettingData>();
		for (int i = 0; i < count; i++) {
			// A new object is created on each pass, so the list holds five distinct entries even
			// though the same field is reused.
			settingData = new SettingData();
			settingData.setPath(path[i]);
			settingData.setText(text[i]);
			listData.add(settingData);
		}
		settingAdapter = new SettingAdapter(this, listData);
		listView.setAdapter(settingAdapter);
		listView.setDivider(null);// 去除ListView的分割线
	}

	private void init() {
		textViewHead = (TextView) findViewById(R.id.head_title);
		listView = (ListView) findViewById(R.id.setting_listView);
		button = (Button) findViewById(R.id.setting_button);
	}

	private void initListener() {
		listView.setOnItemClickListener(new SettingOnItemListener(this));
		button.setOnClickListener(new SettingClickListener(this));
	}
}
