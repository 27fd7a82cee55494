/*
 * Shows the rabbit score record: a header with the current score above a pull-to-refresh list of
 * records loaded page by page. onCreate requests page 1 with a dialog. Each server answer goes to
 * updateUI, which sets the score, merges the page into allDataList and rebuilds the refresh
 * listener with the new page number.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.BusinessRabbitListAdapter;
import com.bm.xf.data.BusinessRabbitData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.BusinessRabbitBean;
import com.bm.xf.http.bean.BusinessRabbitListBean;
import com.bm.xf.listener.BusinessRabbitPullListViewListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

//商家小白兔记录
public class BusinessRabbitActivity extends BaseActivity {

	private PullToRefreshListView listView;
	private BusinessRabbitListAdapter rabbitListAdapter;
	private String currentScore;
	private TextView currentTextView;
	private int currentPage = 1;
	private int totalPage;
	private ArrayList<String> scoreRuleList;
	private List<BusinessRabbitData> allDataList;
	private ArrayList<BusinessRabbitData> listData;


	public PullToRefreshListView getListView() {
		return listView;
	}

	/**
	 * 首页(非加载更多情况下)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_rabbit);
		init();
		setTop();
		setData();
		setAdapter();
		initListener();
		netWork(currentPage,true);
	}

	private void init() {
		listData = new ArrayList<BusinessRabbitData>();
		allDataList = new ArrayList<BusinessRabbitData>();
		scoreRuleList = new ArrayList<String>();
		listView = (PullToRefreshListView) findViewById(R.id.activity_business_rabbit_record_listView);
	}

	private void setTop(){
		View headerView = getLayoutInflater().inflate(R.layout.activity_business_rabbit_top, null);
		ListView mainlistView = listView.getRefreshableView();
		// The header is added before setAdapter runs in onCreate, which older ListView versions
		// require.
		mainlistView.addHeaderView(headerView, null, true);
		mainlistView.setDividerHeight(0);
		currentTextView = (TextView) findViewById(R.id.activity_business_rabbit_current_amount_textView);
	}

	private void setData() {
		setTitle(getString(R.string.business_rabbit));
	}


	private void setAdapter() {
		rabbitListAdapter = new BusinessRabbitListAdapter(this, listData);
		listView.setAdapter(rabbitListAdapter);

	}

	public void updateUI(BusinessRabbitBean businessRabbitBean){
		// Page counts arrive as strings, and Integer.parseInt throws NumberFormatException if
		// either is not a whole number.
		currentPage = Integer.parseInt(businessRabbitBean.getCurrentPage());
		totalPage = Integer.parseInt(businessRabbitBean.getTotalPages());
		// 当前积分
		currentScore = businessRabbitBean.getCurrentScore();
		// 文本赋值
		currentTextView.setText(currentScore);
		// 记录
		List<BusinessRabbitListBean> ladderList = businessRabbitBean.getScoresList();
		listData.clear();
		if (ladderList != null) {
			for (BusinessRabbitListBean bean : ladderList) {
				BusinessRabbitData data = new BusinessRabbitData();
				data.setOrderNumber(bean.getTargetid());
				data.setDate(bean.getOpt());
				data.setRabbit(bean.getScore());
				data.setType(bean.getType());
				listData.add(data);
			}
		}
		// 将数据加入集合
		if (currentPage <= 1) {
			allDataList.clear();
			allDataList.addAll(listData);
		} else {
			allDataList.addAll(listData);
		}
		// 将数据加到适配器
		rabbitListAdapter.setListData(allDataList);
		// Keeps currentPage within range before the refresh listener is rebuilt with it, so page 4
		// with 3 total pages becomes 3.
		currentPage = currentPage > totalPage ? totalPage: currentPage;
		initListener();
	}

	private void initListener(){
		// A new listener is made on each call so it holds the currentPage from the latest answer.
		listView.setOnRefreshListener(new BusinessRabbitPullListViewListener(this,currentPage));
	}

	// 网络请求
	public void netWork(int currentPage, boolean isShowDialog) {
		HttpServer.businessRabbit(this, currentPage, isShowDialog);
	}
}
