/*
 * Shows the wallet balance and a paged list of trade records. onCreate adds the header and footer
 * views, sets the adapter and the withdraw click listener, then requests the first page. updateUI
 * formats the balance, turns the page's trades into display rows and merges them into the
 * accumulated list. Pull-to-refresh is only wired up inside updateUI, so the list has no refresh
 * listener until the first response has been handled.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.RabbitWalletAdapter;
import com.bm.xf.data.RabbitWalletData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.RabbitWalletBean;
import com.bm.xf.http.bean.RabbitWalletTradesBean;
import com.bm.xf.listener.RabbitWalletClickListener;
import com.bm.xf.listener.RabbitWalletPullListListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包类
 */
public class RabbitWalletActivity extends BaseActivity {

	private TextView headTextView;//title
	
	private TextView withdrawTextView;//提现
	
	private TextView currentBalanceTextView;//当前余额
	
	private PullToRefreshListView listView;
	
	private RabbitWalletAdapter walletAdapter;
	
	private double currentBalance;
	
	private int totalPage;//一共有几页
	
	private int currentPage = 1;//当前页
	
	/**
	 * Rows of the latest response only; cleared on every update.
	 */
	private ArrayList<RabbitWalletData> listData;
	
	/**
	 * All rows loaded so far across pages; this is what the adapter is given to show.
	 */
	private List<RabbitWalletData> allDataList;
	
	public PullToRefreshListView getListView() {
		return listView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rabbit_wallet);
		
		init();
		setTop();
		setBottom();
		setData();
		//设置适配器
		setAdapter();
		//设置监听器
		setListener();
		//设置网络访问
		netWork(RabbitWalletActivity.this, currentPage);
	}

	/**
	 * 初始化控件
	 */
	private void init() {
		listData = new ArrayList<RabbitWalletData>();
		allDataList = new ArrayList<RabbitWalletData>();
		headTextView = (TextView) findViewById(R.id.head_title_three);
		withdrawTextView = (TextView) findViewById(R.id.head_title_three_message_imageButton);
		listView = (PullToRefreshListView) findViewById(R.id.activity_rabbit_wallet_record_listView);	
			
	}
	
	/**
	 * 设置数据
	 */
	private void setData() {
		headTextView.setText(R.string.rabbit_wallet);
		
	}
	
	/**
	 * 设置头
	 */
	private void setTop() {
		View head = getLayoutInflater().inflate(R.layout.activity_rabbit_wallet_top, null);
		// Header and footer are added before setAdapter runs in onCreate, which ListView on older
		// Android versions requires.
		listView.getRefreshableView().addHeaderView(head, null, true);
		currentBalanceTextView = (TextView) findViewById(R.id.activity_rabbit_wallet_current_amount_textView);
		listView.getRefreshableView().setDividerHeight(0);
	
	}
	/**
	 * 设置底部
	 */
	private void setBottom() {
		View bottom = getLayoutInflater().inflate(R.layout.activity_rabbit_wallet_bottom, null);
		listView.getRefreshableView().addFooterView(bottom, null, true);
	}
	
	/**
	 * 设置适配器
	 */
	private void setAdapter() {
		walletAdapter = new RabbitWalletAdapter(RabbitWalletActivity.this,listData);
		listView.setAdapter(walletAdapter);
		
	}

	/**
	 * 设置监听器
	 */
	private void setListener() {
		withdrawTextView.setOnClickListener(new RabbitWalletClickListener(RabbitWalletActivity.this));
	}
	
	/**
	 * 设置下拉刷新上拉加载updateUI和Listener
	 */
	private void initListener() {
		// The listener is built with the current page value, so it is replaced after every
		// response to carry the updated page.
		listView.setOnRefreshListener(new RabbitWalletPullListListener(this, currentPage));
		
	}

	/**
	 *更新UI
	 * @param rabbitWalletBean
	 */
	public void updateUI(RabbitWalletBean rabbitWalletBean) {
		totalPage = rabbitWalletBean.getTotalPages();
		currentPage = rabbitWalletBean.getCurrentPage();
		// The balance is shown with two decimals and a yuan sign, e.g. 1234.5 becomes ￥1234.50.
		currentBalance = rabbitWalletBean.getCurrentBalance();
		//设置一个数字格式化
		NumberFormat nf = new DecimalFormat("￥0.00");
		//格式化数字用于显示
		currentBalanceTextView.setText(nf.format(currentBalance));
		List<RabbitWalletTradesBean> tradesList = rabbitWalletBean.getTradesList();
		listData.clear();
		if(tradesList != null){
			for (RabbitWalletTradesBean rabbitWalletTradesBean : tradesList) {
				RabbitWalletData walletData = new RabbitWalletData();
				// The trade type must be an integer string; anything else makes parseInt throw
				// NumberFormatException.
				walletData.setType(Integer.parseInt(rabbitWalletTradesBean.getType()));
				walletData.setOrderNumber(rabbitWalletTradesBean.getTradeno());
				walletData.setDate(rabbitWalletTradesBean.getOpt());
				walletData.setRabbit(String.valueOf(rabbitWalletTradesBean.getMoney()));
				listData.add(walletData);
			}
		}
		// A first-page response replaces the accumulated rows; later pages append, so page 2's
		// trades follow page 1's.
		if(currentPage<=1){
			allDataList.clear();
			allDataList.addAll(listData);
		}else{
			allDataList.addAll(listData);
		}
		walletAdapter.setListData(allDataList);
		// Keeps currentPage within totalPage, e.g. 5 with 3 pages becomes 3.
		currentPage = currentPage > totalPage ? totalPage : currentPage;
		initListener();
	}
	
	/**
	 * 网络请求
	 */
	public void netWork(RabbitWalletActivity rabbitWalletActivity,int currentPage) {
		// Requests the given page of trade records from HttpServer for this activity.
		HttpServer.rabbitWallet(this, currentPage);
	}
}
