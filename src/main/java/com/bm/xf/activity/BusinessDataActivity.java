/*
 * Shows a fixed four-entry menu of enterprise profile sections, each pairing an icon with a label
 * by index, and passes item clicks to BusinessDataItemListener.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.BusinessAdapter;
import com.bm.xf.data.BusinessData;
import com.bm.xf.listener.BusinessDataItemListener;

import java.util.ArrayList;

//商家资料
public class BusinessDataActivity extends BaseActivity {
	
	private ListView listView;
	private int[] path;
	private TextView textViewHead; 
	private BusinessAdapter businessAdapter;
	private String[] text;
	private ArrayList<BusinessData> listBusiness;
	private BusinessData businessData;
	/**
	 * Must not exceed the length of path or text, or the loop in onCreate throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int c=4;    //集合的长度
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_data);
		
		path = new int[]{R.drawable.business_data_avater,R.drawable.business_data_base,
				R.drawable.business_data_invoice,R.drawable.business_data_address};
		text = new String[]{"个人信息","基本信息","开票信息","地址管理"};
		
		init();
		initListener();
		textViewHead.setText("企业资料");
		listBusiness = new ArrayList<BusinessData>();
		//循环将商家资料的图片和内容加到集合
		for (int i = 0; i < c ; i++) {
			businessData = new BusinessData();
			businessData.setPath(path[i]);
			businessData.setText(text[i]);
			listBusiness.add(businessData);
		}
		
		//将集合里的数据加到适配器
		businessAdapter = new BusinessAdapter(this,listBusiness);
		listView.setAdapter(businessAdapter);
		//去除listView的分隔线
		listView.setDivider(null);
	}

	private void init() {
		textViewHead = (TextView) findViewById(R.id.head_title);
		listView = (ListView) findViewById(R.id.business_listView);
	}
	
	private void initListener(){
		listView.setOnItemClickListener(new BusinessDataItemListener(this));
	}
	
}
