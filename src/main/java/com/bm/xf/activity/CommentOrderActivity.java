/*
 * Shows consumer orders as an expandable list, one group per order with its goods as children.
 * onStart asks for page 1 with a progress dialog, pull-down asks for page 1 and pull-up for
 * currentPage+1 without one; each request hides the empty view and passes number, the page and the
 * list view to HttpServer.commentOrder. updateUI turns a CommentOrderBean into OrderFormData
 * groups, replacing the list for page 1 or appending to dataList for later pages, and
 * refreshListView rebinds the adapter and expands every group. Whether number is empty selects the
 * empty-view text, whether pull-up paging is offered and where back leads.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.CommentOrderListViewAdapter;
import com.bm.xf.data.GoodsData;
import com.bm.xf.data.OrderFormData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.CommentOrderBean;
import com.bm.xf.http.bean.CommentOrderEntryBean;
import com.bm.xf.http.bean.CommentOrderGoodsBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论订单页面
 */
public class CommentOrderActivity  extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ExpandableListView>{

	private  PullToRefreshExpandableListView listView;
	private  CommentOrderListViewAdapter commentOrderListViewAdapter;
	private  RelativeLayout emptyView;
	private  TextView emptyTextView;
	private  int currentPage;
	private  int totalPage;
	/**
	 * Rows bound to the adapter; later pages are appended to this list.
	 */
	private  ArrayList<OrderFormData> dataList;
	private  String number;
	/**
	 * Overwritten for each goods entry in updateUI, so after a reply it holds the id of the last
	 * goods of the last order.
	 */
	private  int goodsId;
	
	
	public int getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_order);
		setTitle(getString(R.string.comment_order));
		init();
		number=getIntent().getStringExtra("id");//获取传过来的订单号或商品id
		// number must be read before initListView, which picks the empty text and refresh mode
		// from it.
		initListView();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so returning to this screen reloads page 1 with the dialog.
		network(1,true);
	}
	
	//初始化控件
	private void init() {
		listView=(PullToRefreshExpandableListView) findViewById(R.id.activity_comment_order_comment_liatView);
		emptyView=(RelativeLayout) findViewById(R.id.comment_order_null);
		emptyTextView=(TextView) findViewById(R.id.comment_order_null_textView);
	}
	
	//设置监听
	private void initListView() {
		if (TextUtils.isEmpty(number)) {
			emptyTextView.setText(R.string.comment_order_null);
		}else {
			emptyTextView.setText(R.string.comment_order_null_goods);
		}
		listView.setEmptyView(emptyView);
		ExpandableListView refreshableView=listView.getRefreshableView();
		commentOrderListViewAdapter=new CommentOrderListViewAdapter(this);
		refreshableView.setAdapter(commentOrderListViewAdapter);
		
		listView.setOnRefreshListener(this);
		
		// With number set only pull-down refresh is offered; without it, pulling up loads the next
		// page.
		if (TextUtils.isEmpty(number)) {
			listView.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
		
		// Group headers get no indicator and their clicks are consumed by returning true, so
		// groups stay expanded as refreshListView left them.
		refreshableView.setGroupIndicator(null);
		refreshableView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});
		
	}
	
	public void refreshListView(ArrayList<OrderFormData> dataList){
		this.dataList = dataList;
		commentOrderListViewAdapter.bindData(dataList);
		for (int i = 0; i < commentOrderListViewAdapter.getGroupCount(); i++) {
			listView.getRefreshableView().expandGroup(i);
		}
	}
	
	//更新界面
	public void updateUI(CommentOrderBean bean) {
		int requestPage = bean.getCurrentPage();
		totalPage = bean.getTotalPages();
		// Clamps the page to the total, for example a request for page 5 of 3 leaves currentPage
		// at 3, so the next pull-up asks for page 4.
		currentPage= requestPage>totalPage?totalPage:requestPage;
		List<CommentOrderEntryBean> consumerOrders = bean.getConsumerOrders();
		ArrayList<OrderFormData> dataList=new ArrayList<>();
		for (CommentOrderEntryBean entryBean : consumerOrders) {
			OrderFormData orderFormData=new OrderFormData();
			dataList.add(orderFormData);
			orderFormData.setFormNumber(entryBean.getId());
			orderFormData.setDate(entryBean.getOpt());
			List<CommentOrderGoodsBean> consumerOrderGoods = entryBean.getConsumerOrderGoods();
			if (consumerOrderGoods!=null) {
				for (CommentOrderGoodsBean orderGoodsBean : consumerOrderGoods) {
					setGoodsId(orderGoodsBean.getId());
					GoodsData goodsData=new GoodsData();
					goodsData.setGoodsID(orderGoodsBean.getId());
					goodsData.setState(orderGoodsBean.getState());
					goodsData.setIsEvaluate(orderGoodsBean.getIsEvalute());
					goodsData.setGoodsid(orderGoodsBean.getGoodsid());
					goodsData.setPicture(orderGoodsBean.getPicurl());
					goodsData.setBrand(orderGoodsBean.getName());
					goodsData.setContent(orderGoodsBean.getIntroduction());
					orderFormData.addGoods(goodsData);
				}
			}
		}
		// The requested page, not the clamped currentPage, decides between replacing and
		// appending.
		if (requestPage<=1) {
			refreshListView(dataList);
		}else {
			this.dataList.addAll(dataList);
			refreshListView(this.dataList);
		}
	}
	
	
	private void network(int currentPage,boolean isShowDialog){
		// The empty view is hidden for the duration of each request.
		listView.getRefreshableView().getEmptyView().setVisibility(View.GONE);
		HttpServer.commentOrder(this, number, currentPage,listView,isShowDialog);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		network(1,false);
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		network(currentPage+1,false);
	}
	
	

	//点击返回键
	@Override
	public void onBackPressed() {
		// Without number, back simply closes; with one, it opens MyOrderActivity with the extra
		// "page" set to 4 and then closes.
		if (TextUtils.isEmpty(number)) {
			finish();
		} else {
			Intent intent=new Intent(this, MyOrderActivity.class);
			intent.putExtra("page", 4);
			startActivity(intent);
			finish();
		}
	}
	
	@Override
	public void onBack(View v) {
		// The title-bar back action takes the same route as the back key.
		onBackPressed();
	}
}
