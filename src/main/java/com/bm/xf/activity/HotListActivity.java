/*
 * Shows a paged hot-selling goods catalogue in either a pull-to-refresh list or a grid, and both
 * are backed by the one listData list. onCreate finds the views and wires the two adapters and the
 * listeners. onStart resets to page 1 and requests that page through hotNet. getGoods turns a
 * HotListBean page into HotListData rows, replacing the rows on page 1 and appending them
 * otherwise. It then updates the footer text and the shopping-count badge, while the head checkbox
 * only swaps which container is visible.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.HotListAdapter;
import com.bm.xf.adapter.HotListGridAdapter;
import com.bm.xf.data.HotListData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.HotListBean;
import com.bm.xf.http.bean.HotListShoppingBean;
import com.bm.xf.http.bean.HotListUserBean;
import com.bm.xf.listener.HotGridReFreshListener;
import com.bm.xf.listener.HotListClickListener;
import com.bm.xf.listener.HotListGridOnItemListener;
import com.bm.xf.listener.HotListOnItemListener;
import com.bm.xf.listener.HotListReFreshListener;
import com.bm.xf.listener.ListReturnTopListener;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class HotListActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;
	private RelativeLayout listRels;
	private RelativeLayout gridRels;
	private CheckBox headSearchForm;
	private ImageView imageViewReturn;
	private TextView textViewFooter;
	private TextView textViewCount;
	private ImageView imageViewCircle;
	private ImageView imageViewShoppingCar;
	/**
	 * Created once in init and afterwards only cleared or appended to, so the item-click listeners
	 * that receive this instance in initListener see the same rows the adapters show.
	 */
	private ArrayList<HotListData> listData;
	private HotListAdapter hotListAdapter;
	private HotListGridAdapter hotListGridAdapter;
	private View view;
	private HotListData hotListData;
	private int shoppingCount = 0;
	/**
	 * Pages are 1-based, and getGoods treats page 1 as a fresh load that replaces the rows instead
	 * of appending to them.
	 */
	private int currentPage = 1;
	private int totalPage = 1;
	private TextView textViewHead;

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public int getCurrentPage() {
		return currentPage;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public PullToRefreshGridView getGridView() {
		return gridView;
	}
	public PullToRefreshListView getListView() {
		return listView;
	}

	/**
	 * init must run before adapter and initListener, which use the views it finds and the listData
	 * it creates. The list container starts visible, matching what onCheckedChanged shows when the
	 * checkbox is unchecked.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot_list);
		init();
		listRels.setVisibility(View.VISIBLE);
		gridRels.setVisibility(View.GONE);
		adapter();
		initListener();
		textViewHead.setText("热销榜单");
	}
	/**
	 * This runs on every return to the foreground, not only the first, so each return requests
	 * page 1 again and getGoods replaces the rows rather than appending.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		this.setCurrentPage(1);
		hotNet(currentPage);
	}
	
	public int getShoppingCount() {
		return shoppingCount;
	}

	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}
	
	/**
	 * The footer is attached only to the list, not the grid. It is added before setAdapter, as
	 * older ListView versions require, and the false argument keeps it from being selected like a
	 * row.
	 */
	private void adapter(){
		view = LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
		textViewFooter = (TextView) view.findViewById(R.id.activity_shop_list_footer);
		listView.getRefreshableView().addFooterView(view, null, false);
		hotListAdapter = new HotListAdapter(this);
		hotListGridAdapter = new HotListGridAdapter(this);
		listView.setAdapter(hotListAdapter);
		gridView.setAdapter(hotListGridAdapter);
	}


	private void init() {
		listData = new ArrayList<HotListData>();
		textViewCount = (TextView) findViewById(R.id.activity_hot_list_shopping_count);
		imageViewCircle = (ImageView) findViewById(R.id.activity_hot_list_circle);
		textViewHead = (TextView) findViewById(R.id.head_title);
		listRels = (RelativeLayout) findViewById(R.id.activity_hot_list_rels);
		gridRels = (RelativeLayout) findViewById(R.id.activity_hot_grid_rels);
		listView = (PullToRefreshListView) findViewById(R.id.activity_hot_list_detail);
		gridView = (PullToRefreshGridView) findViewById(R.id.activity_hot_list_gridView);
		headSearchForm = (CheckBox) findViewById(R.id.head_right);
		imageViewReturn = (ImageView) findViewById(R.id.activity_hot_list_return_top);
		imageViewShoppingCar = (ImageView) findViewById(R.id.activity_hot_list_shopping_car);
	}
	private void initListener(){
		HotListReFreshListener hotListReFreshListener = new HotListReFreshListener(this);
		HotGridReFreshListener hotGridReFreshListener = new HotGridReFreshListener(this);
		listView.setOnRefreshListener(hotListReFreshListener);
		gridView.setOnRefreshListener(hotGridReFreshListener);
		listView.setOnItemClickListener(new HotListOnItemListener(this, listData));
		gridView.setOnItemClickListener(new HotListGridOnItemListener(this, listData));
		imageViewReturn.setOnClickListener(new HotListClickListener(this,listView,gridView));
		imageViewShoppingCar.setOnClickListener(new HotListClickListener(this,listView,gridView));
		headSearchForm.setOnCheckedChangeListener(this);
		listView.setOnScrollListener(new ListReturnTopListener(this,imageViewReturn));
		gridView.setOnScrollListener(new ListReturnTopListener(this,imageViewReturn));
	}
	
	/**
	 * The parameter shadows the field, so the page sent is whatever the caller passes; the two "0"
	 * arguments are always the same.
	 */
	public void hotNet(int currentPage){
		HttpServer.hotListGet(this,currentPage,"0","0");
	}
	
	/**
	 * The count and totalPage are read before the rows, so the footer test below uses this
	 * response's page count. When goodsList is null, the adapters and footer are left as they
	 * were, but the badge is still updated.
	 */
	public void getGoods(HotListBean bean){
		ArrayList<HotListUserBean> goodsList = bean.getHotGoodsList();
		shoppingCount = bean.getGoodsnum();
		totalPage = bean.getTotalPages();
		if(currentPage == 1){
			listData.clear();
		}
		if(goodsList != null){
			// i counts only kept rows: if the second of six goods has state 40, the other five get
			// orders 1 to 5 in turn.
			int i = 1;
			for (HotListUserBean data : goodsList) {
				if(data.getState() != 40){
					hotListData = new HotListData();
					hotListData.setGoodsResource(data.getPicurl().toString());
					hotListData.setGoodsid(data.getId());
					hotListData.setIscollection(data.getIscollection());
					hotListData.setGoodsPrice(data.getPrice());
					hotListData.setGoodsOldPrice(data.getOldprice());
					hotListData.setGoodsInfo(data.getName().toString());
					hotListData.setGoodsDetail(data.getIntroduction().toString());
					// Only the first five kept rows get setGoodsOrder; later rows are added
					// without an order being set.
					if(i <= 5){
						hotListData.setGoodsOrder(i);
					}
					listData.add(hotListData);
					i++;
				}
			}
			hotListAdapter.setListData(listData);
			hotListGridAdapter.setListData(listData);
			// The "load more" text stays while currentPage is below totalPage. For example, with
			// totalPage 3, page 2 still shows "load more", and currentPage 3 shows the end
			// text.
			if(this.getCurrentPage() < this.getTotalPage()){
				textViewFooter.setText("上拉加载更多");
				hotListAdapter.notifyDataSetChanged();
			}else{
				textViewFooter.setText("已经到底了-_-||");
				hotListAdapter.notifyDataSetChanged();
			}
		}
		// The exact count is written first and then replaced by "99+" from 100 up, so 150 shows
		// "99+". A count of 0 hides the badge.
		textViewCount.setText(String.valueOf(shoppingCount));
		if(shoppingCount>=1){
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
			if(shoppingCount >= 100){
				textViewCount.setText("99+");
			}
		}else{
			imageViewCircle.setVisibility(View.GONE);
			textViewCount.setVisibility(View.GONE);
		}
	}

	/**
	 * The badge is capped at "99+" the same way as in getGoods. A count of 0 only writes "0" and
	 * leaves the badge's visibility as it was.
	 */
	public void updateShoppingCount(HotListShoppingBean bean) {
		this.setShoppingCount(bean.getGoodsnum());
		textViewCount.setText(String.valueOf(shoppingCount));
		if(shoppingCount>=1){
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
			if(shoppingCount >= 100){
				textViewCount.setText("99+");
			}
		}
	}

	/**
	 * Redraws both views from the rows they already hold and requests nothing new.
	 */
	public void updateCollect() {
		hotListAdapter.notifyDataSetChanged();
		hotListGridAdapter.notifyDataSetChanged();
	}

	/**
	 * Checked shows the grid container, unchecked shows the list. Both views hold the same rows,
	 * so switching keeps the pages already loaded.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked == false){
			listRels.setVisibility(View.VISIBLE);
			gridRels.setVisibility(View.GONE);
		}else{
			listRels.setVisibility(View.GONE);
			gridRels.setVisibility(View.VISIBLE);
		}
	}
}
