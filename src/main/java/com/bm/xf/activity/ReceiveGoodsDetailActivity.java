/*
 * Shows a fixed list of four sample goods with quantity, price, description, pairing text and
 * promotion. init builds GoodsData entries from parallel arrays and hands them to
 * ReceiveGoodsDetailAdapter for the list view.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.ReceiveGoodsDetailAdapter;
import com.bm.xf.data.GoodsData;

import java.util.ArrayList;

public class ReceiveGoodsDetailActivity extends BaseActivity {
	
	private BaseAdapter baseAdapter;
	
	private ListView goodsListView;
	
	private ArrayList<GoodsData> data;
	
	private GoodsData goodsData;
	
	private int[] pictures;
	
	private int[] numbers;
	
	private double[] prices;
	
	private String[] content;
	
	private String[] collocation;
	
	private String[] preferentials;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receive_goods_detail);
		setTitle(getString(R.string.goods_detail));
		
		init();
		
	}

	private void init() {
		pictures = new int[]{R.drawable.first_goods,
	    		R.drawable.second_goods,
	    		R.drawable.third_goods,
	    		R.drawable.forth_goods};
		// Entry i of each array below describes the same item; e.g. index 1 is quantity 1 at price
		// 6020.0.
		numbers = new int[]{1,1,2,2};
		prices = new double[]{119.0,6020.0,57.0,33.0};
		content = new String[]{"五湖优质东北大米5KG","启赋幼儿配方奶粉900g","压榨特香菜籽油5L/桶","优质巧克力豆"};
		collocation = new String[]{"营养美味滋养健康 酸奶冰淇淋绝妙搭档","营养美味滋养健康 酸奶冰淇淋绝妙搭档","营养美味滋养健康 酸奶冰淇淋绝妙搭档","营养美味滋养健康 酸奶冰淇淋绝妙搭档"};
		preferentials = new String[]{"","咖啡满199减100","咖啡满199减100",""};
		
		data = new ArrayList<GoodsData>();
		
		// The arrays are read by the same index up to numbers.length, so each must hold at least
		// four entries or the loop throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < numbers.length; i++) {
			goodsData = new GoodsData();
			goodsData.setNumber(numbers[i]);
			goodsData.setNewPrice(prices[i]);
			goodsData.setContent(content[i]);
			goodsData.setCollocation(collocation[i]);
			goodsData.setPromotion(preferentials[i]);
			data.add(goodsData);
		}
		goodsListView = (ListView) findViewById(R.id.activity_receive_goods_detail_listView);
		baseAdapter = new ReceiveGoodsDetailAdapter(ReceiveGoodsDetailActivity.this, data);
		goodsListView.setAdapter(baseAdapter);
		
	}
	
	private void setData() {
		
	}
}
