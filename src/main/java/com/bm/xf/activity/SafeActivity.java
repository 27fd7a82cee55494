/*
 * Builds the account-security menu from two parallel arrays of icons and labels, and the user type
 * decides how many rows are shown. The rows are made in onCreate after the views are found, and
 * clicks on them go to SafeOnItemListener.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.SafeAdapter;
import com.bm.xf.data.SafeData;
import com.bm.xf.listener.SafeOnItemListener;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

/**
 * 安全界面
 * 
 */
public class SafeActivity extends BaseActivity {
	private TextView textViewHead;

	private ListView listView;
	private SafeAdapter safeAdapter;
	private ArrayList<SafeData> listData;
	private SafeData safeData;
	private int path[];
	private String text[];
	/**
	 * Number of menu rows; it defaults to 2 and must not exceed the length of path or text.
	 */
	private int c=2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_safe);
		path=new int[]{R.drawable.safe_avatar,R.drawable.safe_password};
		text=new String[]{"登录密码修改","支付密码修改"};
		init();
		initListener();
		textViewHead.setText("账号与安全");
		// Type 2 shows both rows and type 1 only the first; any other type keeps the default of 2.
		if (UserTools.getUserType()==2) {
			c=2;
		}else if (UserTools.getUserType()==1) {
			c=1;
		}
		listData = new ArrayList<SafeData>();
		for (int i = 0; i < c; i++) {
			safeData=new SafeData();
			safeData.setPath(path[i]);
			safeData.setText(text[i]);
			listData.add(safeData);
		}
		
		
		safeAdapter=new SafeAdapter(this, listData);
		listView.setAdapter(safeAdapter);
		// A null divider removes the lines between rows.
		listView.setDivider(null);
	}

	/* 初始化 */
	private void init() {
		textViewHead = (TextView) findViewById(R.id.head_title);
		listView = (ListView) findViewById(R.id.safe_listView);
	}

	/* 给点击事件初始化 */
	private void initListener() {
		listView.setOnItemClickListener(new SafeOnItemListener(this));
	}
}
