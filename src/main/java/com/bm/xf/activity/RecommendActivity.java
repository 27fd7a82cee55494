/*
 * Shows a fixed list of five dessert suggestions with a button that returns the list to its top.
 * onCreate builds IceCreamData entries from parallel arrays and gives them to RecommendAdapter. It
 * then hands the list view to RecommendTopListener for the back-to-top click.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.RecommendAdapter;
import com.bm.xf.data.IceCreamData;
import com.bm.xf.listener.RecommendTopListener;

import java.util.ArrayList;

public class RecommendActivity extends BaseActivity{
	
	private RecommendAdapter recommendAdapter;
	
	private ImageView backTopImageView;
	
	private ListView goodsListView;
	
	private ArrayList<IceCreamData> data;
	
	private IceCreamData iceCreamData;
	
	/**
	 * The five arrays are parallel: entry i of each belongs to the same dessert.
	 */
	private int[] pictures = {R.drawable.first_dessert,
			R.drawable.second_dessert,
			R.drawable.third_dessert,
			R.drawable.forth_dessert,
			R.drawable.fifth_dessert};
	
	private String[] names = {"草莓冰淇淋","香草冰淇淋","巧克力冰淇淋","香草冰淇淋","美国酸冰淇淋"};
	
	private String[] describes = {"营养美味滋养健康","营养美味滋养健康","营养美味滋养健康","营养美味滋养健康","营养美味滋养健康"};
	
	private String[] collocations = {"酸奶冰淇淋绝妙搭档","酸奶冰淇淋绝妙搭档","酸奶冰淇淋绝妙搭档","酸奶冰淇淋绝妙搭档","酸奶冰淇淋绝妙搭档"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		setTitle(getString(R.string.recommend));
		
		data = new ArrayList<IceCreamData>();
		// The loop runs to pictures.length, so names, describes and collocations need at least as
		// many entries or it throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pictures.length; i++) {
			iceCreamData = new IceCreamData();
			iceCreamData.setPicture(pictures[i]);
			iceCreamData.setName(names[i]);
			iceCreamData.setDescribe(describes[i]);
			iceCreamData.setCollocation(collocations[i]);
			data.add(iceCreamData);
		}
		goodsListView = (ListView) findViewById(R.id.activity_recommend_dessert_listView);
		backTopImageView = (ImageView) findViewById(R.id.activity_recommend_back_top);
		recommendAdapter = new RecommendAdapter(RecommendActivity.this, data);
		goodsListView.setAdapter(recommendAdapter);
		backTopImageView.setOnClickListener(new RecommendTopListener(goodsListView));
		
	}
}
