/*
 * Shows the goods of one order and an action button. onCreate reads the id, state, name, orderId
 * and total price from the intent, with fallbacks, and binds a GoodsDetailAdapter to the
 * pull-to-refresh list. onStart then calls HttpServer.getOrderGoodslist with that id. updateUI
 * copies each GoodsDetailEntryBean into a GoodsDetailData, binds the resulting list and shows the
 * button only for state 200. The getters expose the order fields to other code holding this
 * activity.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bm.xf.R;
import com.bm.xf.adapter.GoodsDetailAdapter;
import com.bm.xf.data.GoodsDetailData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.GoodsDetailBean;
import com.bm.xf.http.bean.GoodsDetailEntryBean;
import com.bm.xf.listener.GoodsDetailClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {
	private String id;
	private String orderId;
	private double price;
	private int state;
	private String orderName;
	private List<GoodsDetailData> dataList;
	private PullToRefreshListView listView;
	private GoodsDetailAdapter goodsDetailAdapter;
	private Button button;

	public String getOrderId() {
		return orderId;
	}

	public String getOrderName() {
		return orderName;
	}

	public double getPrice() {
		return price;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_detail);
		initWidget();
		initData();

		initListView();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so coming back to this screen reloads the goods list.
		netWork();
	}
	
	private void initWidget() {
		setTitle(getString(R.string.goods_detail));
		listView = (PullToRefreshListView) findViewById(R.id.activity_goods_detail_listView);

		button = (Button) findViewById(R.id.activity_goods_detail_button);
	}

	private void initListView() {
		goodsDetailAdapter = new GoodsDetailAdapter(this);
		listView.setAdapter(goodsDetailAdapter);
	}
	
	private void initData() {
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		if (id == null) {
			id = "0";//默认值
		}

		// state defaults to 0 when the extra is missing, and buttonV then hides the button.
		state = intent.getIntExtra("state", 0);

		if (intent.getStringExtra("name") == null) {
			orderName = "";
		} else {
			orderName = intent.getStringExtra("name");
		}

		if (intent.getStringExtra("orderId") == null) {
			orderId = "";
		} else {
			orderId = intent.getStringExtra("orderId");
		}

		// price is still 0 when it is used as the default, so a missing extra and an explicit 0
		// both leave price at 0; otherwise the extra is read a second time.
		if (intent.getDoubleExtra("countPrice", price) == 0) {
			price = 0;
		} else {
			price = intent.getDoubleExtra("countPrice", price);
		}

	}

	/**
	 * A null goods list leaves both the list and the button unchanged; synchronized shares the
	 * activity's lock with refreshListView.
	 */
	public synchronized void updateUI(GoodsDetailBean data) {
		List<GoodsDetailEntryBean> dataList = data.getGoodsList();

		if (dataList != null) {
			List<GoodsDetailData> dataList1 = new ArrayList<GoodsDetailData>();
			for (GoodsDetailEntryBean bd : dataList) {
				GoodsDetailData dt = new GoodsDetailData();
				dt.setId(bd.getId());
				dt.setExpressway(bd.getExpressway());
				dt.setGoodsid(bd.getGoodsid());
				dt.setIsEvaluate(bd.getIsEvaluate());
				dt.setGoodsnum(bd.getGoodsnum());
				dt.setIntroduction(bd.getIntroduction());
				dt.setName(bd.getName());
				dt.setOrderid(bd.getOrderid());
				dt.setPicurl(bd.getPicurl());
				dt.setPrice(bd.getPrice());
				dt.setReason(bd.getReason());
				dt.setSendnum(bd.getSendnum());
				dt.setState(bd.getState());
				dt.setType(bd.getType());
				dataList1.add(dt);
			}
			refreshListView(dataList1);
			buttonV();
		}

	}

	public synchronized void refreshListView(List<GoodsDetailData> dataList) {
		this.dataList = dataList;
		goodsDetailAdapter.bindData(dataList);
	}

	private void initListener() {
		button.setOnClickListener(new GoodsDetailClickListener(this));
	}

	/**
	 * The listener is attached only when the button is shown, and again on each updateUI with
	 * state 200, replacing the previous one.
	 */
	private void buttonV() {
		if (state == 200) {
			button.setVisibility(View.VISIBLE);
			initListener();
		} else {
			button.setVisibility(View.GONE);
		}

	}

	public void netWork() {
		HttpServer.getOrderGoodslist(this, id);
	}
}
