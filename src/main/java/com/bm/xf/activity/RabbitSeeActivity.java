/*
 * Shows a paged news feed in a pull-to-refresh list whose header holds a second list for pinned
 * posts. onCreate builds the views, requests page 1 and attaches both adapters. Each response then
 * goes to updateUI, which splits the posts into pinned and normal. It then either replaces or
 * extends the two shared lists, depending on the page the server reports. Pull-down reloads page 1
 * and pull-up asks for the page after currentPage, so currentPage must hold the last reported page
 * for paging to advance.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.RabbitSeeNewsAdapter;
import com.bm.xf.adapter.RabbitSeeTopListViewAdapter;
import com.bm.xf.data.RabbitSeeData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.RabbitSeeBean;
import com.bm.xf.http.bean.RabbitSeeParamBean;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.listener.RabbitSeeListViewListener;
import com.bm.xf.listener.RabbitSeeTopListViewListListener;
import com.bm.xf.listener.RabbitSeeTopListener;
import com.bm.xf.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**  
 * 新闻动态
 */
public class RabbitSeeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{
	
	private RabbitSeeNewsAdapter rabbitSeeNewsAdapter;
	
	private RabbitSeeTopListViewAdapter rabbitSeeTopListViewAdapter;

	private PullToRefreshListView listView;   //列表视图
	
	private View topView;  //置顶listViewView

	private ImageView topImageView;  //返回顶部ImageView
	
	private MyListView topListView;  //置顶listViewView
	

	private Layout layout;
	
	private String result;
	
	private String text;
	
	private int line;
	
	/**
	 * Pinned posts shown by the header list; cleared and refilled on page 1, appended to on later
	 * pages.
	 */
	private List<RabbitSeeData> isTopList; //置顶消息集合
	
	/**
	 * Last page reported by the server, starting at 1; pull-up requests currentPage + 1.
	 */
	private int currentPage = 1;//当前页
	
	private int totalPages;//总页数
	
	
	private boolean isSuccess;

	
	private List<RabbitSeeData> allRabbitSeeList;
	
	private RabbitSeeData rabbitSeeData;
	
	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	private int flag =3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rabbit_see);
		setTitle(getString(R.string.activity_rabbit_see_title));
		
		init();
		// Passing false for isSelectable keeps the header, which holds the pinned list, from
		// acting as a selectable row of the outer list.
		listView.getRefreshableView().addHeaderView(topView, null, false);
		listView.getRefreshableView().setHeaderDividersEnabled(false);
		topListView.setFooterDividersEnabled(false);

		//第一次网络访问
		netWork(1);
		// Both adapters must exist before updateUI runs, because getRabbitSeeList pushes the
		// merged lists into them.
		setAdapter();
		
	}
	
	/**
	 * 初始化控件
	 */
	private void init() {
		listView = (PullToRefreshListView) findViewById(R.id.activity_rabbit_see_top_news_listView);
		topView = LayoutInflater.from(this).inflate(R.layout.activity_rabbit_see_top_list_view, null);
		topListView = (MyListView) topView.findViewById(R.id.activity_rabbit_see_top_list_view);
		topImageView = (ImageView) findViewById(R.id.activity_rabbit_see_end_top_imageView);	
		result = "";
		isTopList = new ArrayList<RabbitSeeData>();// 置顶消息集合
		allRabbitSeeList = new ArrayList<RabbitSeeData>();
		
		// Mode.BOTH enables pull-down and pull-up, which arrive at onPullDownToRefresh and
		// onPullUpToRefresh below.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		
		
	}
	
	/**
	 * 设置适配器
	 */
	private void setAdapter() {
		rabbitSeeTopListViewAdapter = new RabbitSeeTopListViewAdapter(allRabbitSeeList, this);
		topListView.setAdapter(rabbitSeeTopListViewAdapter);
		rabbitSeeNewsAdapter = new RabbitSeeNewsAdapter(allRabbitSeeList, this);
		listView.setAdapter(rabbitSeeNewsAdapter);
		
	}
	
	/**
	 * 设置监听器
	 */
	private void setListener() {
		listView.setOnItemClickListener(new RabbitSeeListViewListener(allRabbitSeeList, this, isTopList));
		topListView.setOnItemClickListener(new RabbitSeeTopListViewListListener(isTopList, this));
		topImageView.setOnClickListener(new RabbitSeeTopListener(listView));
		listView.setOnScrollListener(new ListReturnTopListener(this, topImageView));
	}
	
	/**
	 * 更新UI
	 * @param rabbitSeeBean
	 */
	public void updateUI(RabbitSeeBean rabbitSeeBean) {
		// Page numbers come from the response, not the request, so getRabbitSeeList decides
		// between replacing and appending from what the server says.
		this.currentPage = rabbitSeeBean.getCurrentPage();
		this.totalPages = rabbitSeeBean.getTotalPages();
		getRabbitSeeList(rabbitSeeBean.getPosts());
		// Caps the page at totalPages after the lists are merged; for example currentPage 4 with
		// totalPages 3 becomes 3.
		currentPage = currentPage > totalPages ? totalPages : currentPage;
		//设置监听器
		setListener();
	}
	/**
	 * 网络访问
	 */
	public void netWork(int requestPage) {
		HttpServer.rabbitSeeAddNetWork(this, requestPage, listView);
	}
	
	
	/**
	 * 将返回的资讯分为置顶消息和普通消息并刷新列表
	 * @param postsParamBeans
	 */
	private void getRabbitSeeList(List<RabbitSeeParamBean> postsParamBeans) {
		if(postsParamBeans != null){
			List<RabbitSeeData> rabbitSeeDatas = new ArrayList<RabbitSeeData>();
			List<RabbitSeeData> isTopDatas = new ArrayList<RabbitSeeData>();
			for (RabbitSeeParamBean rabbitSeeParamBean : postsParamBeans) {
				RabbitSeeData rabbitSeeData = new RabbitSeeData();
				rabbitSeeData.setNewsTime(rabbitSeeParamBean.getOpt());
				rabbitSeeData.setNewsTitle(rabbitSeeParamBean.getTitle());
				rabbitSeeData.setId(rabbitSeeParamBean.getId());
				rabbitSeeData.setIsTop(rabbitSeeParamBean.getIstop());
				rabbitSeeData.setContent(rabbitSeeParamBean.getContent());
				rabbitSeeData.setPicture(rabbitSeeParamBean.getPicurl());
				rabbitSeeData.setIntroduction(rabbitSeeParamBean.getIntroduction());
				// Only the exact string "1" marks a post as pinned; every other value goes to the
				// normal list.
				if (rabbitSeeParamBean.getIstop().equals("1")) {
					isTopDatas.add(rabbitSeeData);// 将置顶的消息储存到内存中
				} else {
					rabbitSeeDatas.add(rabbitSeeData); // 其他普通消息
				}
			}
			// Page 1 or lower replaces both lists so a refresh drops old posts; any later page
			// appends, so page 2's posts land after page 1's.
			if(currentPage <= 1){
				allRabbitSeeList.clear();
				isTopList.clear();
				isTopList.addAll(isTopDatas);
				allRabbitSeeList.addAll(rabbitSeeDatas);
				
			}else{
				isTopList.addAll(isTopDatas);
				allRabbitSeeList.addAll(rabbitSeeDatas);
			}
			// Hands the merged lists to the adapters after every response so each shows the
			// current contents.
			rabbitSeeTopListViewAdapter.setRabbitSeeDataList(isTopList);
			rabbitSeeNewsAdapter.setRabbitSeeDataList(allRabbitSeeList);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pinned posts are dropped before the page-1 reload; the normal list is only replaced once
		// the response arrives.
		isTopList.clear();
		netWork(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Asks for the page after the last one reported, e.g. page 3 once page 2 has loaded.
		netWork(currentPage + 1);		
	}
}
