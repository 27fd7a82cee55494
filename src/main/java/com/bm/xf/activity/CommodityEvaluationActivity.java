/*
 * Shows a paged, pull-to-refresh list of evaluations for one goods item whose id comes from the
 * intent extra "goodsId". onCreate asks for page 1 when that id is present, and pull-down and
 * pull-up ask for page 1 or currentPage+1 through HttpServer.commodityEvaluationNetWork. updateUI
 * reads the page numbers from a CommodityEvaluationBean and hands its list to talkList, which maps
 * each entry into CommodityEvaluationData with a masked name, then replaces or extends allList and
 * passes it to the adapter.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.CommodityEvaluationListAdapter;
import com.bm.xf.data.CommodityEvaluationData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.CommodityEvaluationBean;
import com.bm.xf.http.bean.CommodityEvaluationTalkBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluationActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{

	private TextView headTitle;
	/**
	 * Page of the last reply; it decides whether talkList replaces or appends and which page
	 * pull-up asks for next.
	 */
	private int currentPage = 1;
	private String goodsId = "";
	private int totalPage;
	private CommodityEvaluationData commodityEvaluationData;
	private  List<CommodityEvaluationData> commodityEvaluationDataLists;
	/**
	 * Every row shown across pages; the adapter is pointed at this list after each reply.
	 */
	private ArrayList<CommodityEvaluationData> allList;
	private PullToRefreshListView commodityEvaluationListView;
	
	private CommodityEvaluationListAdapter commodityEvaluationListAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commodity_evaluation);
		init();
		setTitle(getString(R.string.commodity_evaluation));
		goodsId = getIntent().getStringExtra("goodsId");
		if(goodsId != null){
			//请求网络获取列表数据
			netWork(CommodityEvaluationActivity.this, currentPage, goodsId);
		}
		initListener();
		
		// Creates the adapter, which talkList uses without a null check.
		showListView(commodityEvaluationDataLists);
	}

	public PullToRefreshListView getCommodityEvaluationListView() {
		return commodityEvaluationListView;
	}


	private void init(){
		headTitle = (TextView) findViewById(R.id.head_title);
		
		allList = new ArrayList<>();
		
		commodityEvaluationListView = (PullToRefreshListView) findViewById(R.id.activity_commodity_evaluation_listView);
	}
	
	//初始化监听事件
	private void initListener() {
		commodityEvaluationListView.setOnRefreshListener(this);
	}
	
	
	private void showListView(List<CommodityEvaluationData> dataLists){
		if (commodityEvaluationListAdapter == null) {
			commodityEvaluationListAdapter = new CommodityEvaluationListAdapter(this,dataLists);
			commodityEvaluationListView.setAdapter(commodityEvaluationListAdapter);
		}else {
			commodityEvaluationListAdapter.setCommodityEvaluationDataLists(dataLists);
		}
	}

	//根据网络返回的数据更新界面
		public  void updateUI(CommodityEvaluationBean commodityEvaluationBean){
			// Both page numbers arrive as strings, so a null or non-numeric value makes parseInt
			// throw NumberFormatException.
			currentPage = Integer.parseInt(commodityEvaluationBean.getCurrentPage());
			totalPage = Integer.parseInt(commodityEvaluationBean.getTotalPages());
			
			// talkList runs before the clamp below, so it sees the unclamped page: for example a
			// reply for page 4 of 3 appends its rows, and currentPage becomes 3 only afterwards.
			talkList(commodityEvaluationBean.getGoodsEvaluateList());
			//当前页面 大于总页数
					currentPage= currentPage>totalPage?totalPage:currentPage;
		}
	
		private void talkList(List<CommodityEvaluationTalkBean> goodsEvaluateList) {
		//商品留言列表数据
			 ArrayList<CommodityEvaluationData> talkList = new ArrayList<CommodityEvaluationData>();

			// A null list leaves allList and the adapter unchanged.
			if(goodsEvaluateList !=null){
				for (CommodityEvaluationTalkBean commodityEvaluationTalkBean : goodsEvaluateList) {
					CommodityEvaluationData commodityEvaluationData = new CommodityEvaluationData();
					
					commodityEvaluationData.setEvaluationContent(commodityEvaluationTalkBean.getContent());
					commodityEvaluationData.setEvaluationPhoneNumber(hideName(commodityEvaluationTalkBean.getName()));
					commodityEvaluationData.setEvaluationPhoto(commodityEvaluationTalkBean.getPicurl());
					commodityEvaluationData.setEvaluationTime(commodityEvaluationTalkBean.getOpt());
					commodityEvaluationData.setCompanyid(commodityEvaluationTalkBean.getCompanyid());
					commodityEvaluationData.setId(commodityEvaluationTalkBean.getId());
					commodityEvaluationData.setOrderid(commodityEvaluationTalkBean.getOrderid());
					commodityEvaluationData.setServicescore(commodityEvaluationTalkBean.getServicescore());
					commodityEvaluationData.setScore(commodityEvaluationTalkBean.getScore());
					commodityEvaluationData.setExpressscore(commodityEvaluationTalkBean.getExpressscore());
					commodityEvaluationData.setGoodsid(commodityEvaluationTalkBean.getGoodsid());
					
					talkList.add(commodityEvaluationData);
				}
				
				
				//将所有数据加至全局数据中
				if (currentPage<=1) {
					allList.clear();
					allList.addAll(talkList);
				}else {
					allList.addAll(talkList);
				}
				
				commodityEvaluationListAdapter.setCommodityEvaluationDataLists(allList);
			}
	}

		//隐藏评价人名称
		private String hideName(String name){
			// Masks the evaluator's name: null or empty gives "", one character stays, two keep
			// the first plus "*", and longer names keep the first and last with "***" between, so
			// "abcde" becomes "a***e".
			if (TextUtils.isEmpty(name)) {
				return "";
			}else if (name.length()<=1) {
				return name;
			}else if (name.length()==2) {
				return name.charAt(0)+"*";
			}else {
				return name.charAt(0)+"***"+name.charAt(name.length()-1);
			}
		}
		
		//请求网络
		private void netWork(CommodityEvaluationActivity activity,int currentPage,String goodsId){
			
					HttpServer.commodityEvaluationNetWork(activity, currentPage, goodsId);
			
		}


		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Pull-down always asks for page 1, so talkList replaces allList with the reply.
			netWork(CommodityEvaluationActivity.this, 1, goodsId);
		}


		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Pull-up asks for the page after the last reply's clamped page.
			netWork(CommodityEvaluationActivity.this, currentPage+1, goodsId);
		}
}
