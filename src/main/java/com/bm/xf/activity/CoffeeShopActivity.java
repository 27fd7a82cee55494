/*
 * Shows a paged list of coffee goods that can be viewed as a list or a grid, with sorting, a price
 * and origin filter, a cart count badge and per-item favouriting. Each start clears the goods and
 * asks netWork for page 1. updateUI then turns the response into ShopData, and either replaces or
 * appends to allDataList. It also refreshes the cart badge and rebuilds the filter choices and the
 * refresh, item and scroll listeners. The filter screen returns through onActivityResult, which
 * stores the price bounds and origin values that every later request sends.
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
import com.bm.xf.adapter.CoffeeShopGridAdapter;
import com.bm.xf.adapter.CoffeeShopListAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.ShopData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.CoffeeShopAddCartBean;
import com.bm.xf.http.bean.CoffeeShopBean;
import com.bm.xf.http.bean.CoffeeShopParamBean;
import com.bm.xf.http.bean.PriceParamBean;
import com.bm.xf.listener.CoffeeShopClickListener;
import com.bm.xf.listener.CoffeeShopFilterListener;
import com.bm.xf.listener.CoffeeShopGridViewItemListener;
import com.bm.xf.listener.CoffeeShopGridViewRefreshListener;
import com.bm.xf.listener.CoffeeShopListViewRefreshListener;
import com.bm.xf.listener.CoffeeShopOnItemListener;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CoffeeShopActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

	private TextView textViewHead, textViewCount, textViewFooter;
	private ImageView imageViewReturn, imageViewShoppingCar, imageViewCircle;
	private CheckBox headSearchForm;
	private RelativeLayout relativeLayoutMultiple,// 综合
			relativeLayoutPrice, // 价格
			relativeLayoutVolume, // 销量
			relativeLayoutFilter, // 筛选
			listRels,gridRels;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;
	private ArrayList<ShopData> allDataList;// 商品列表数据
	private ArrayList<FilterValueData> priceList;// 价格列表数据
	private ArrayList<FilterValueData> prodareaList;// 产地列表数据
	private ArrayList<String>requestFilterList;	//将选中的筛选数据放入集合中，发送给服务器
	private ShopData shopData;// 一个商品实体对象
	private CoffeeShopListAdapter coffeeShopListAdapter;// 列表适配器
	private CoffeeShopGridAdapter coffeeShopGridAdapter;// 网格适配器
	public int shoppingCount = 0;// 购物车图标上的数量
	private int currentPage = 1;// 列表当前页数
	private int totalPage = 0;// 页面总数
	private View view;
	/**
	 * Position in allDataList of the goods item whose favourite request was last sent;
	 * collectionUpdateUI and cancelCollectionUpdateUI change that item, so a request must be made
	 * before either is called.
	 */
	private int collectionId;
	/**
	 * buttonChooseState and dataSort are sent as decimal strings, as the orderType and sort
	 * arguments of netWork.
	 */
	private int buttonChooseState = 0;
	private int dataSort = 1;
	private boolean isSuccessful = false;
	/**
	 * -1.0 for both is the value held when the filter result carries no price range; both bounds
	 * go with each request.
	 */
	private Double startPrice =  -1.0, endPrice =  -1.0 ;// 价格上下限
	private final StartReload startReload = new StartReload(new Runnable() {
		@Override
		public void run() {
			reloadFirstPage();
		}
	});
	public int getDataSort() {
		return dataSort;
	}

	public void setDataSort(int dataSort) {
		this.dataSort = dataSort;
	}

	public int getButtonChooseState() {
		return buttonChooseState;
	}

	public void setButtonChooseState(int buttonChooseState) {
		this.buttonChooseState = buttonChooseState;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public PullToRefreshListView getListView() {

		return listView;
	}

	public void setListView(PullToRefreshListView listView) {
		this.listView = listView;
	}

	public PullToRefreshGridView getGridView() {
		return gridView;
	}

	public void setGridView(PullToRefreshGridView gridView) {
		this.gridView = gridView;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		init();
		listRels.setVisibility(View.VISIBLE);
		gridRels.setVisibility(View.GONE);
		setAdapter();
		setListener();
		textViewHead.setText("咖啡");
		// currentPage starts at 1 and totalPage at 0, so before any response this test holds and
		// the footer already shows the bottom text.
		if ((getCurrentPage() >= getTotalPage())) {
			textViewFooter.setText("已经到底了-_-||");
			textViewFooter.setVisibility(View.VISIBLE);
			coffeeShopListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * getCo and setCount read and write totalPage, the same field getTotalPage returns.
	 */
	public int getCo() {
		return totalPage;
	}

	public void setCount(int co) {
		this.totalPage = co;
	}

	private void init() {
		textViewHead = (TextView) findViewById(R.id.head_title);// 标题
		textViewCount = (TextView) findViewById(R.id.activity_shop_list_shopping_count);// 购物车数量
		imageViewCircle = (ImageView) findViewById(R.id.activity_shop_list_circle);// 购物车数量
		listView = (PullToRefreshListView) findViewById(R.id.activity_shop_list_detail);
		gridView = (PullToRefreshGridView) findViewById(R.id.activity_shop_list_gridView);
		listRels = (RelativeLayout) findViewById(R.id.activity_shop_list_rels);
		gridRels = (RelativeLayout) findViewById(R.id.activity_shop_grid_rels);
		headSearchForm = (CheckBox) findViewById(R.id.head_right);// 列表与网格切换
		imageViewReturn = (ImageView) findViewById(R.id.activity_shop_list_return_top);
		imageViewShoppingCar = (ImageView) findViewById(R.id.activity_shop_list_shopping_car);// 购物车按钮
		relativeLayoutMultiple = (RelativeLayout) findViewById(R.id.activity_shop_list_multiple);
		relativeLayoutPrice = (RelativeLayout) findViewById(R.id.activity_shop_list_price);
		relativeLayoutVolume = (RelativeLayout) findViewById(R.id.activity_shop_list_volume);
		relativeLayoutFilter = (RelativeLayout) findViewById(R.id.activity_shop_list_filter);
		
		allDataList = new ArrayList<ShopData>();
		prodareaList = new  ArrayList<FilterValueData>();
		priceList = new ArrayList<FilterValueData>();
		requestFilterList  = new ArrayList<String>();
	}

	// 网络请求数据
	@Override
	protected void onStart() {
		super.onStart();
		// The goods list is emptied and paging restarts at page 1 each time the screen becomes
		// visible, so returning to it never appends a second copy of page 1. The reload is posted,
		// so it runs once the return is complete; a filter result reloads at once instead.
		startReload.post();
	}

	// Drops the loaded goods and asks for page 1 with the filters in effect.
	private void reloadFirstPage() {
		// Clearing and notifying both adapters first keeps them from showing old goods while page
		// 1 loads; with currentPage set to 1, getCoffeeShopList then replaces rather than appends.
		allDataList.clear();
		coffeeShopListAdapter.notifyDataSetChanged();
		coffeeShopGridAdapter.notifyDataSetChanged();
		setCurrentPage(1);
		netWork(this, currentPage, buttonChooseState + "", dataSort + "");

	}

	// 设置各种监听
	private void setListener() {
		// Each listener receives currentPage by value as it is now, which is 1 here. The filter
		// button gets its listener only in updateUI, so it does nothing until the first response.
		imageViewReturn.setOnClickListener(new CoffeeShopClickListener(this, listView, gridView, currentPage));
		imageViewShoppingCar.setOnClickListener(new CoffeeShopClickListener(this, listView, gridView, currentPage));
		headSearchForm.setOnCheckedChangeListener(this);
		relativeLayoutMultiple.setOnClickListener(new CoffeeShopClickListener(this, listView, gridView, currentPage));
		relativeLayoutPrice.setOnClickListener(new CoffeeShopClickListener(this, listView, gridView, currentPage));
		relativeLayoutVolume.setOnClickListener(new CoffeeShopClickListener(this, listView, gridView, currentPage));

	}

	// 设置适配器
	private void setAdapter() {
		view = LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
		textViewFooter = (TextView) view.findViewById(R.id.activity_shop_list_footer);
		// The footer holds the load-more or bottom text; passing false makes it not selectable.
		// Only the list view gets a footer, the grid has none.
		listView.getRefreshableView().addFooterView(view, null, false);
		coffeeShopListAdapter = new CoffeeShopListAdapter(this, allDataList, listView, gridView);
		listView.setAdapter(coffeeShopListAdapter);
		
		coffeeShopGridAdapter = new CoffeeShopGridAdapter(this, allDataList, listView, gridView);
		gridView.setAdapter(coffeeShopGridAdapter);
		
	}

	private void initListener() {
		// 上拉加载 下拉刷新
		listView.setOnRefreshListener(new CoffeeShopListViewRefreshListener(this, getButtonChooseState(), getDataSort(),currentPage,totalPage));
		gridView.setOnRefreshListener(new CoffeeShopGridViewRefreshListener(this, getButtonChooseState(), getDataSort(), isSuccessful, currentPage, totalPage));
		// 点击子项
		listView.setOnItemClickListener(new CoffeeShopOnItemListener(this, allDataList));
		gridView.setOnItemClickListener(new CoffeeShopGridViewItemListener(this, allDataList));
		// 设置监听响应ListView的滑动事件
		listView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));
		gridView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));
	}

	// 刷新页面
	public void updateUI(final CoffeeShopBean coffeeShopBean) {
		// 当前页
		currentPage = coffeeShopBean.getCurrentPage();
		// 页面总数
		totalPage = coffeeShopBean.getTotalPages();

		// The goods are converted while currentPage still holds the page from the response, before
		// the clamp below, so the append-or-replace choice uses the server value.
		getCoffeeShopList(coffeeShopBean.getCoffeeGoodsList());
		getShoppingNum(coffeeShopBean.getGoodsnum());
		setPriceList(coffeeShopBean.getPriceList());
		setProdareaList(coffeeShopBean.getProdareaList());
		
		setFilterLisiter();
		// A response for page 3 of 2 leaves currentPage at 2, and that clamped value is what
		// initListener passes on.
		if (currentPage > totalPage) {
			currentPage = totalPage;
		}
		// 设置上啦上拉监听
		initListener();
	}
	
	private void setProdareaList(List<String> list){
		if(null != list){
			// A null list leaves the previous origins in place; a non-null one, even an empty one,
			// replaces them.
			prodareaList.clear();
			for(String dataProdare:list){
				FilterValueData item = new FilterValueData();//产地实体
				item.setValue(String.valueOf(dataProdare));
				// An origin is marked selected when its text equals an entry of requestFilterList,
				// so choices made on the filter screen show as ticked in the rebuilt list; with no
				// chosen origins no item is marked.
				if(null != requestFilterList && requestFilterList.size() > 0){
					for(int k = 0 ; k < requestFilterList.size();k++){
						if(requestFilterList.get(k).toString().equals(String.valueOf(dataProdare))){
							item.setSelect(true);
							break;
						}
					}
				}
				prodareaList.add(item);
			}
		}
	}

	// 设置价格集合
	private void setPriceList(List<PriceParamBean> list) {
		if (null != list) {
			priceList.clear();
			for (PriceParamBean data : list) {
				FilterValueData item = new FilterValueData();
				item.setStartPrice(data.getStartprice());
				item.setEndPrice(data.getEndprice());
				// An item is selected only when both bounds match the stored ones exactly; with
				// the -1.0 values held after an empty price choice, an item from 10 to 20 is set
				// unselected.
				if(null != startPrice && null != endPrice){
					if(startPrice.doubleValue() == data.getStartprice() && endPrice.doubleValue() == data.getEndprice()){
						item.setSelect(true);
					}else{ //不相同则不选中该项
						item.setSelect(false);
					}
				}
				priceList.add(item);
			}

		}
	}

	private void setFilterLisiter() {
		// A new listener is made per response, but it is given the same priceList and prodareaList
		// objects, which setPriceList and setProdareaList refill in place.
		CoffeeShopFilterListener coffeeShopFilterListener = new CoffeeShopFilterListener(this, priceList, prodareaList);
		relativeLayoutFilter.setOnClickListener(coffeeShopFilterListener);
	}

	// 将返回集合的数据放到另一个集合中，用于数据转换
	public void getCoffeeShopList(List<CoffeeShopParamBean> coffeeShopParamBeans) {
		if (coffeeShopParamBeans != null) {
			ArrayList<ShopData> listData = new ArrayList<ShopData>();
			for (CoffeeShopParamBean data : coffeeShopParamBeans) {
				ShopData item = new ShopData();
				item.setGoodsResource(data.getPicurl());
				// Old price and id are parsed without a null check, so a missing or non-numeric
				// value throws NumberFormatException; price is parsed only when present, else left
				// unset on the item.
				item.setGoodsOldPrice(Double.parseDouble(data.getOldprice()));
				item.setType(data.getType());
				if (data.getPrice() != null) {
					item.setGoodsPrice(Double.parseDouble(data.getPrice()));
				}
				item.setGoodsInfo(data.getName());
				item.setGoodsDetail(data.getIntroduction().toString());
				item.setGoodsId(Integer.parseInt(data.getId()));
				item.setIscollection(data.getIscollection());
				listData.add(item);
			}

			// Page 1 or below replaces the goods, any later page appends, so page 2 arriving after
			// 10 items with 10 new ones gives 20.
			if (currentPage <= 1) {
				allDataList.clear();
				allDataList.addAll(listData);
			} else {
				allDataList.addAll(listData);
			}

			// Both adapters are handed the same allDataList, keeping the list and grid views in
			// step.
			coffeeShopListAdapter.setListData(allDataList);
			coffeeShopGridAdapter.setListData(allDataList);

			// "Load more" shows while currentPage < totalPage; the last page, or a page past the
			// total, shows the bottom text.
			if ((getCurrentPage() < getTotalPage())) {

				textViewFooter.setText("上拉加载更多");
				coffeeShopListAdapter.notifyDataSetChanged();
			} else {
				textViewFooter.setText("已经到底了-_-||");
				coffeeShopListAdapter.notifyDataSetChanged();
			}
		}
	}

	// 获得购物车商品数量
	private void getShoppingNum(int shoppingNum) {
		textViewCount.setText(String.valueOf(shoppingNum));
		if (shoppingNum > 0) {
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
			// The count shows as a number up to 99; from 100 up it reads 99+, so 150 shows 99+.
			// Zero or below hides the badge and circle, though the text is still set.
			if (shoppingNum >= 100) {
				textViewCount.setText("99+");
			}
		} else {
			imageViewCircle.setVisibility(View.GONE);
			textViewCount.setVisibility(View.GONE);
		}
	}

	public void addUpdateUI(CoffeeShopAddCartBean coffeeShopAddCartBean) {
		// This local shoppingCount hides the field of the same name, which stays unchanged. A
		// count of 0 or below is written as 0, then the text is parsed back to decide visibility;
		// there is no 99+ cap here, so 150 shows 150, and a non-numeric goodsnum throws.
		int shoppingCount = Integer.parseInt(coffeeShopAddCartBean.getGoodsnum());
		if (shoppingCount > 0) {
			textViewCount.setText(shoppingCount + "");
		} else {
			textViewCount.setText("0");
		}
		int count = Integer.parseInt(String.valueOf(textViewCount.getText()));
		if (count > 0) {
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
		} else {
			imageViewCircle.setVisibility(View.GONE);
			textViewCount.setVisibility(View.GONE);
		}
	}

	public void collectionUpdateUI() {

		// Marks the item recorded by the last collectionNetWork as a favourite with 1 and redraws
		// both views; cancelCollectionUpdateUI does the same with 0.
		allDataList.get(collectionId).setIscollection(1);
		coffeeShopListAdapter.notifyDataSetChanged();
		coffeeShopGridAdapter.notifyDataSetChanged();
	}

	public void cancelCollectionUpdateUI() {

		allDataList.get(collectionId).setIscollection(0);
		coffeeShopListAdapter.notifyDataSetChanged();
		coffeeShopGridAdapter.notifyDataSetChanged();
	}

	/**
	 * 网络连接
	 * 
	 * @param context
	 * @param currentPage
	 *            当前页数
	 * @param orderType
	 *            排序类型
	 * @param sort
	 */
	public void netWork(final CoffeeShopActivity context,final int currentPage, String orderType, String sort) {
		// The price bounds and requestFilterList are read at call time, so a filter change stored
		// before this call goes into the request.
		HttpServer.coffeeShopNetWork(context, currentPage, orderType, sort,requestFilterList, startPrice,endPrice);
	}

	/**
	 * 收藏商品 网络请求
	 * 
	 * @param id
	 */
	public void collectionNetWork(final int id) {
		collectionId = id;
		// id is a position in allDataList, not a goods id; the goods id sent is read from that
		// item and the position is kept in collectionId.
		HttpServer.coffeeShopAddCollectionNetWork(this, allDataList.get(id).getGoodsId());
	}

	/**
	 * 取消收藏商品 网络请求
	 * 
	 * @param id
	 */
	public void cancelCollectionNetWork(final int id) {
		collectionId = id;
		HttpServer.coffeeShopCancelCollectionNetWork(this, allDataList.get(id).getGoodsId());

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Request code 0 carries the filter result; results other than RESULT_OK leave the filters
		// as they were and trigger no reload.
		case 0: // 接收从筛选界面传来的值
			if(resultCode == RESULT_OK){
				Bundle package_After_Filter = data.getBundleExtra("filter");
				ArrayList<FilterValueData> afterFilterData = package_After_Filter.getParcelableArrayList("价格"); // 将数据收到
				// Only the first price entry is used; an empty list sets both bounds back to -1.0.
				if(afterFilterData.size() > 0){
					startPrice = afterFilterData.get(0).getStartPrice();
					endPrice =  afterFilterData.get(0).getEndPrice();
				}else{
					startPrice = -1.0;
					endPrice =  -1.0;					
				}
				// The old origins are dropped before the new ones are added, so an absent origin
				// list clears the origin filter.
				requestFilterList.clear();
				ArrayList<FilterValueData> prodareaList_After_Filter = package_After_Filter.getParcelableArrayList("产地");
				if(prodareaList_After_Filter != null){
					for(FilterValueData valueData : prodareaList_After_Filter){
						requestFilterList.add(String.valueOf(valueData.getValue()));
					}
				}
				
				// The price bounds and requestFilterList are updated first so this request carries
				// the new filter; the reload left for after the start is dropped, so page 1 is asked for once.
				startReload.now(); // 通知UI刷新数据	
			}
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecked shows the list, checked the grid; both show allDataList, so switching needs no
		// new request.
		if (isChecked == false) {
			listRels.setVisibility(View.VISIBLE);
			gridRels.setVisibility(View.GONE);
		} else {
			listRels.setVisibility(View.GONE );
			gridRels.setVisibility(View.VISIBLE);
		}
	}
}
