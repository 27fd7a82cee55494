/*
 * Shows the baking goods as a paged list or grid that share one item list, loaded page by page
 * from the server with the chosen sort and filters. onCreate binds the views, adapters and click
 * listeners. Each start and each filter result reloads page 1 through netRequest. The server
 * answer comes back through updateUI, which merges the page into allDataList, refreshes the cart
 * badge, rebuilds the filter choices and rebinds the item, pull and scroll listeners. Collection
 * requests store the tapped position in collectionPosition so their callbacks can flip that item's
 * flag.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.BakingShopGridAdapter;
import com.bm.xf.adapter.BakingShopListAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.GoodsListDialogTypeData;
import com.bm.xf.data.ShopData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.BakingAddBean;
import com.bm.xf.http.bean.BakingGoodsBean;
import com.bm.xf.http.bean.BakingGoodsParamBean;
import com.bm.xf.http.bean.PriceParamBean;
import com.bm.xf.listener.BakingFilterListener;
import com.bm.xf.listener.BakingGridPullToRefreshListener;
import com.bm.xf.listener.BakingListPullToRefreshListener;
import com.bm.xf.listener.BakingShopClickListener;
import com.bm.xf.listener.BakingShopGridOnItemListener;
import com.bm.xf.listener.BakingShopListOnItemListener;
import com.bm.xf.listener.ListGridToTopClickListener;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

//烘焙的商品列表
public class BakingShopActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

	private TextView textViewHead;  
	private TextView textViewCount,textViewFooter;
	private ImageView imageViewCircle,imageViewReturn,imageViewShoppingCar;
	private PullToRefreshListView listView;
	private RelativeLayout relativeLayoutMultiple,relativeLayoutPrice,relativeLayoutVolume,
	relativeLayoutFilter,listRels,gridRels;
	private CheckBox headSearchForm;
	private BakingShopListAdapter bakingShopListAdapter;
	private BakingShopGridAdapter bakingShopGridAdapter; 
	private View view;
	public int shoppingCount = 1;
	/**
	 * buttonChooseState and dataSort are sent with every page request. currentPage and totalPage
	 * are overwritten by each server answer. collectionPosition holds the index of the item from
	 * the latest collection request.
	 */
	private int buttonChooseState=0,dataSort=1,currentPage = 1,totalPage,collectionPosition;   
	private int co=0;
	/**
	 * Both prices stay 0 when no price range is chosen; setPriceList marks as selected the bucket
	 * whose start and end both equal them.
	 */
	private double requestStartPrice,requestEndPrice;
	/**
	 * Backs both adapters and both item click listeners, so the list and the grid show the same
	 * items.
	 */
	private List<ShopData> allDataList;
	private PullToRefreshGridView gridView;
	private ShopData shopData;
	private ArrayList<FilterValueData> priceList ,prodareaList;
	private ArrayList<String> requestFilterList;    //筛选的值(产地)
	public ArrayList<String> listSelect;
	private GoodsListDialogTypeData typeData;
	private final StartReload startReload = new StartReload(new Runnable() {
		@Override
		public void run() {
			reloadFirstPage();
		}
	});
	public int getButtonChooseState() {
		return buttonChooseState;
	}

	public void setButtonChooseState(int buttonChooseState) {
		this.buttonChooseState = buttonChooseState;
	}

	public int getDataSort() {
		return dataSort;
	}

	public void setDataSort(int dataSort) {
		this.dataSort = dataSort;
	}

	public PullToRefreshListView getListView() {
		return listView;
	}

	public int getCo() {
		return co;
	}

	public void setCount(int co) {
		this.co = co;
	}

	public int getShoppingCount() {
		return shoppingCount;
	}

	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}   

	/**
	 * Reads the "select" extra from the starting intent on each call; the listSelect field is not
	 * used here.
	 */
	public ArrayList<String> getListSelect() {
		return getIntent().getStringArrayListExtra("select");
	}

	public PullToRefreshGridView getGridView() {
		return gridView;
	}

	public void setGridView(PullToRefreshGridView gridView) {
		this.gridView = gridView;
	}

	//设置当前页数
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	//获得当前页数
	public int getCurrentPage() {
		return currentPage;
	}
	//获得总页数
	public int getTotalPage() {
		return totalPage;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		init();
		// The list starts shown and the grid hidden, matching the unchecked state handled in
		// onCheckedChanged.
		listRels.setVisibility(View.VISIBLE);
		gridRels.setVisibility(View.GONE);
		setData();
		setAdapter();
		setListener();
	} 

	private void setListener() {
		//点击事件
		BakingShopClickListener bakingShopClickListener = new BakingShopClickListener(this,currentPage,listView,gridView);
		imageViewShoppingCar.setOnClickListener(bakingShopClickListener);
		relativeLayoutMultiple.setOnClickListener(bakingShopClickListener);
		relativeLayoutPrice.setOnClickListener(bakingShopClickListener);
		relativeLayoutVolume.setOnClickListener(bakingShopClickListener);
		//点击返回顶部监听
		imageViewReturn.setOnClickListener(new ListGridToTopClickListener(listView, gridView, headSearchForm));
		// Checking the header checkbox swaps the list for the grid; see onCheckedChanged.
		headSearchForm.setOnCheckedChangeListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Every start, including a return from another screen, drops the loaded items and reloads
		// from page 1 with the filters in effect. The reload is posted, so it runs once the return
		// is complete; a filter result reloads at once instead.
		startReload.post();
	}

	// Drops the loaded items and asks for page 1 with the filters in effect.
	private void reloadFirstPage() {
		// Clearing the items and notifying both adapters before the request leaves both views
		// empty until page 1 arrives, so results for the old filters are not shown.
		allDataList.clear();
		bakingShopListAdapter.notifyDataSetChanged();
		bakingShopGridAdapter.notifyDataSetChanged();
		setCurrentPage(1);
		netRequest(this, currentPage,buttonChooseState,dataSort);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		//筛选的界面返回
		case 0:
			if(resultCode==RESULT_OK){
				// Price and origin each come back as a parcelable list under their own key in the
				// "filter" bundle.
				Bundle bundleData=data.getBundleExtra("filter");
				//价格
				ArrayList<FilterValueData> priceDatas=
						bundleData.getParcelableArrayList("价格");
				// Only the first chosen price range is used. With ranges 10–20 and 30–40, the
				// request sends 10 and 20. An empty list resets both bounds to 0.
				if(priceDatas.size()>0){
					requestStartPrice=priceDatas.get(0).getStartPrice();
					requestEndPrice=priceDatas.get(0).getEndPrice();
				}else{
					requestStartPrice=0;
					requestEndPrice=0;
				}
				//产地
				requestFilterList.clear();
				ArrayList<FilterValueData> areaDatas=
						bundleData.getParcelableArrayList("产地");
				if(areaDatas!=null){
					for(FilterValueData valueData : areaDatas){
						requestFilterList.add(String.valueOf(valueData.getValue()));
					}
				}
				// Page 1 is reloaded now with the new filters, and the reload left for after the start
				// is dropped, so only one page-1 request is sent.
				startReload.now();
			} 
			// Otherwise the filters are unchanged and the reload after the start asks for page 1.
			break;

		default: 
			break;
		}
	}

	private void init() {
		textViewHead = (TextView) findViewById(R.id.head_title);
		textViewCount = (TextView) findViewById(R.id.activity_shop_list_shopping_count);
		imageViewCircle = (ImageView) findViewById(R.id.activity_shop_list_circle);
		listView = (PullToRefreshListView) findViewById(R.id.activity_shop_list_detail);
		gridView = (PullToRefreshGridView)findViewById(R. id.activity_shop_list_gridView);
		listRels = (RelativeLayout)findViewById(R.id.activity_shop_list_rels);
		gridRels = (RelativeLayout)findViewById(R.id.activity_shop_grid_rels);
		headSearchForm = (CheckBox)findViewById(R.id.head_right);
		imageViewReturn = (ImageView) findViewById(R.id.activity_shop_list_return_top);
		imageViewShoppingCar = (ImageView) findViewById(R.id.activity_shop_list_shopping_car);
		relativeLayoutMultiple = (RelativeLayout) findViewById(R.id.activity_shop_list_multiple);
		relativeLayoutPrice = (RelativeLayout) findViewById(R.id.activity_shop_list_price);
		relativeLayoutVolume = (RelativeLayout) findViewById(R.id.activity_shop_list_volume);
		relativeLayoutFilter=(RelativeLayout)
				findViewById(R.id.activity_shop_list_filter);
		//创建集合存储所有的数据
		allDataList = new ArrayList<ShopData>();
		priceList=new ArrayList<FilterValueData>();
		prodareaList=new ArrayList<FilterValueData>();
		requestFilterList=new ArrayList<String>();

	}

	private void setData() {
		textViewHead.setText("烘焙");
	}

	private void setAdapter() {
		//添加脚布局
		view = LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
		textViewFooter = (TextView) view.findViewById(R.id.activity_shop_list_footer);
		// The footer is not selectable, and getCurrentBakingList sets its text later. It is added
		// before setAdapter, which older ListView versions require.
		listView.getRefreshableView().addFooterView(view, null, false);
		//创建适配器对象
		bakingShopListAdapter = new BakingShopListAdapter(this);
		listView.setAdapter(bakingShopListAdapter); 
		//创建适配器对象
		bakingShopGridAdapter = new BakingShopGridAdapter(this);
		gridView.setAdapter(bakingShopGridAdapter); 
	}

	/**
	 * Called after each server answer, so every call replaces the listeners with new ones built
	 * from the buttonChooseState, dataSort and currentPage values at that moment.
	 */
	private void initListener() {
		//listView的条目点击监听
		BakingShopListOnItemListener bakingShopListOnItemListener = 
				new BakingShopListOnItemListener(this,allDataList);
		listView.setOnItemClickListener(bakingShopListOnItemListener); 
		//gridView的条目点击监听 
		BakingShopGridOnItemListener bakingShopGridOnItemListener = 
				new BakingShopGridOnItemListener(this,allDataList);
		gridView.setOnItemClickListener(bakingShopGridOnItemListener);

		//listView下拉刷新和上拉加载
		BakingListPullToRefreshListener bakingListPullToRefreshListener = new BakingListPullToRefreshListener(this,
				buttonChooseState,dataSort,currentPage);
		listView.setOnRefreshListener(bakingListPullToRefreshListener);

		//gridView下拉刷新和上拉加载
		BakingGridPullToRefreshListener bakingGridPullToRefreshListener = new BakingGridPullToRefreshListener(this,
				buttonChooseState,dataSort,currentPage);
		gridView.setOnRefreshListener(bakingGridPullToRefreshListener);

		//滚动监听
		listView.setOnScrollListener(new ListReturnTopListener(this,imageViewReturn));
		gridView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));
	}

	//请求成功后
	public void updateUI(BakingGoodsBean bakingGoodsBean) {
		//设置当前页数
		currentPage = bakingGoodsBean.getCurrentPage();
		//设置总页数
		totalPage = bakingGoodsBean.getTotalPages();
		//为适配器提供数据
		getCurrentBakingList(bakingGoodsBean.getBakingGoodsList());
		//设置购物车商品个数
		getShoppingNum(bakingGoodsBean.getGoodsnum());
		//设置筛选价格表的显示项
		setPriceList(bakingGoodsBean.getPriceList());
		//设置筛选产地表的显示项
		setProdareaList(bakingGoodsBean.getProdareaList());
		//筛选条件的监听
		setFilterListener();
		//列表的子项监听
		initListener();
	}

	//筛选条件的监听
	private void setFilterListener() {
		// A new listener is built on each answer. Both lists it receives are the same objects that
		// setPriceList and setProdareaList clear and refill in place.
		BakingFilterListener onClickListener = new BakingFilterListener(this, priceList, prodareaList);
		relativeLayoutFilter.setOnClickListener(onClickListener);
	}

	//设置筛选产地的内容
	private void setProdareaList(List<String> prodareaList1) {
		// A null list from the server keeps the previous choices. Otherwise each origin is marked
		// selected when it equals an origin sent in the last request. With "A" sent, the options
		// "A" and "B" come back selected and unselected.
		if(prodareaList1!=null){
			prodareaList.clear();
			for(String data : prodareaList1){
				FilterValueData temp=new FilterValueData();
				temp.setValue(String.valueOf(data));
				if(requestFilterList!=null&& requestFilterList.size()>0){		
					for(int ii=0;ii<requestFilterList.size();ii++){
						if(requestFilterList.get(ii).toString().equals(String.valueOf(data))){
							temp.setSelect(true);
							break;
						}
					}
				}
				prodareaList.add(temp);
			}
		}
	}

	//设置筛选价格的内容
	private void setPriceList(List<PriceParamBean> priceList1) {
		// A null list keeps the previous buckets. With a request of 10–20, bucket 10–20 is
		// selected and 10–30 is not. With no range chosen, only a bucket from 0 to 0 would match.
		if(priceList1!=null){
			priceList.clear();
			for(PriceParamBean data : priceList1){
				FilterValueData temp=new FilterValueData();
				temp.setStartPrice(data.getStartprice());
				temp.setEndPrice(data.getEndprice());
				if(requestStartPrice==data.getStartprice()
						&&requestEndPrice==data.getEndprice()){
					temp.setSelect(true);
				}else{
					temp.setSelect(false);
				}
				priceList.add(temp);
			}
		}
	}

	//设置购物车商品个数
	private void getShoppingNum(int goodsnum) {
		// The count is written first and replaced by "99+" from 100 up, so 150 shows "99+" and 99
		// shows "99". Zero or below hides both the count and its circle.
		textViewCount.setText(String.valueOf(goodsnum));
		if(goodsnum>0){
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
			if(goodsnum>=100){
				textViewCount.setText("99+");
			}
		}else{
			imageViewCircle.setVisibility(View.GONE);
			textViewCount.setVisibility(View.GONE);
		}
	}

	//为适配器提供数据
	private void getCurrentBakingList(List<BakingGoodsParamBean> bakingGoodsList) {
		ArrayList<ShopData> listData = new ArrayList<ShopData>();
		// A null goods list changes nothing, and the items and the footer stay as they were.
		if(bakingGoodsList!=null){
			for (BakingGoodsParamBean bakingGoodsParamBean : bakingGoodsList) {
				ShopData shopData = new ShopData();
				shopData.setGoodsDetail(bakingGoodsParamBean.getIntroduction());
				shopData.setGoodsInfo(bakingGoodsParamBean.getName());
				shopData.setGoodsOldPrice(bakingGoodsParamBean.getOldprice());
				shopData.setType(bakingGoodsParamBean.getType());
				if(bakingGoodsParamBean.getPrice()!=null){
					shopData.setGoodsPrice(bakingGoodsParamBean.getPrice());
				}
				shopData.setGoodsResource(bakingGoodsParamBean.getPicurl());
				shopData.setGoodsId(bakingGoodsParamBean.getId());
				shopData.setIscollection(bakingGoodsParamBean.getIscollection());
				listData.add(shopData);
			}
			//将解析出来的数据加到集合
			if (currentPage <= 1) {
				allDataList.clear();
				allDataList.addAll(listData);
			} else {
				allDataList.addAll(listData);
			}
			//将数据加到适配器
			bakingShopListAdapter.setListData(allDataList);
			//将数据加到适配器
			bakingShopGridAdapter.setListData(allDataList);
			// The footer reads "load more" while currentPage is below totalPage; the last page
			// shows the end text.
			if (getCurrentPage()< getTotalPage()) {
				textViewFooter.setText("上拉加载更多");
				bakingShopListAdapter.notifyDataSetChanged();
			}else{
				textViewFooter.setText("已经到底了-_-||");
				bakingShopListAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * Follows the same badge rules as getShoppingNum, using the count returned after an add. A
	 * negative count is written as 0 and, like 0, hides the badge.
	 */
	public void addUpdateUI(BakingAddBean bakingAddBean) {
		int goodsnum = bakingAddBean.getGoodsnum();
		if(goodsnum>0){
			textViewCount.setText(String.valueOf(goodsnum));
		}else{
			textViewCount.setText(String.valueOf(0));
		}
		int itemp=goodsnum;
		if(itemp>0){
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
			if(itemp>=100){
				textViewCount.setText("99+");
			}
		}else{
			imageViewCircle.setVisibility(View.GONE);
			textViewCount.setVisibility(View.GONE);
		}
	}

	//网络请求
	public void netRequest(BakingShopActivity bakingShopActivity,
			int currentPage2,int buttonChooseState2,int dataSort2) {
		// The filter state is read from the fields at call time, so the latest values from
		// onActivityResult are the ones sent.
		HttpServer.bakingShopNetworkRequest(bakingShopActivity, currentPage2,
				buttonChooseState2,dataSort2,requestFilterList,requestStartPrice,requestEndPrice);
	}
	//收藏的添加 更新ui
	public void bakingAddCollectionUpdateUI() {
		// Marks the item at the position saved by the latest add or delete request and refreshes
		// both views.
		allDataList.get(collectionPosition).setIscollection(1);
		bakingShopListAdapter.notifyDataSetChanged();
		bakingShopGridAdapter.notifyDataSetChanged();
	}

	//收藏的删除 更新ui
	public void bakingDelCollectionUpdateUI() {
		allDataList.get(collectionPosition).setIscollection(0);
		bakingShopListAdapter.notifyDataSetChanged();
		bakingShopGridAdapter.notifyDataSetChanged();
	}

	//添加网络请求
	public void bakingAddNetRequest(int position) {
		// The position is saved before sending so the success callback updates the same item.
		// allDataList.get throws IndexOutOfBoundsException for a position outside the loaded
		// items.
		collectionPosition = position;
		HttpServer.bakingAddCollectionNetworkRequest(this,allDataList.get(position).getGoodsId());
	}

	//删除网络请求
	public void bakingDelNetRequest(int position) {
		collectionPosition = position;
		HttpServer.bakingDelCollectionNetworkRequest(this,allDataList.get(position).getGoodsId());
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Unchecked shows the list and checked shows the grid, so exactly one container is visible
		// at a time.
		if(!isChecked){
			listRels.setVisibility(View.VISIBLE);
			gridRels.setVisibility(View.GONE);
		}else{
			listRels.setVisibility(View.GONE);
			gridRels.setVisibility(View.VISIBLE);
		}
	}
}
