/*
 * Shows a paged ice-cream catalogue in a pull-to-refresh list or grid that share one listData
 * list, and sends sort and filter choices with every page request. Type, sort, the chosen price
 * range and the chosen prodarea values are kept in fields, and iceCreamInternet sends them
 * together with currentPage. goodsGet takes an IceCreamBean page and replaces the rows on page 1
 * or appends them otherwise. It also rebuilds the price and prodarea option lists with the current
 * choices marked, then attaches the filter button listener with them. A result for request code 0
 * stores new filter choices and reloads page 1 at once, while onStart schedules a page-1 reload
 * through startReload.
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
import com.bm.xf.adapter.IceCreamShopGridAdapter;
import com.bm.xf.adapter.IceCreamShopListAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.ShopData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.IceCreamBean;
import com.bm.xf.http.bean.IceCreamPriceListBean;
import com.bm.xf.http.bean.IceCreamShoppingBean;
import com.bm.xf.http.bean.IceCreamUserBean;
import com.bm.xf.listener.IceCreamFilterListener;
import com.bm.xf.listener.IceCreamGridOnItemListener;
import com.bm.xf.listener.IceCreamGridPullToRefreshListener;
import com.bm.xf.listener.IceCreamListPullToRefreshListener;
import com.bm.xf.listener.IceCreamShopClickListener;
import com.bm.xf.listener.IceCreamShopOnItemListener;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class IceCreamShopActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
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
	private ArrayList<ShopData> listData;
	private IceCreamShopListAdapter iceCreamShopListAdapter;
	private IceCreamShopGridAdapter iceCreamShopGridAdapter;
	private View view;
	private ShopData shopData;
	private int shoppingCount = 0;
	private int currentPage = 1;
	private int totalPage = 1;
	/**
	 * Both are sent as strings with every request; the defaults 0 and 1 hold until a setter
	 * changes them.
	 */
	private int type = 0;
	private int sort = 1;
	/**
	 * Handed by value to the two refresh listeners in initListener, so later assignments to this
	 * field do not reach them.
	 */
	private boolean isSuccess = false;
	private RelativeLayout relativeLayoutMultiple;
	private RelativeLayout relativeLayoutPrice;
	private RelativeLayout relativeLayoutVolume;
	private RelativeLayout relativeLayoutFilter;
	/**
	 * The same instance for the activity's whole life: setPriceList clears and refills it.
	 * prodareaList, by contrast, is replaced by a new list on each rebuild.
	 */
	private ArrayList<FilterValueData> priceList;
	private ArrayList<FilterValueData> prodareaList;
	/**
	 * -1.0 on both ends is what this class stores when no price range is chosen. Because the
	 * fields are boxed Double, iceCreamInternet also turns null back into -1.0.
	 */
	private Double requestStartPrice = -1.0;
	private Double requestEndPrice = -1.0;
	/**
	 * Wraps reloadFirstPage; onStart goes through post and the filter result goes through now.
	 */
	private final StartReload startReload = new StartReload(new Runnable() {
		@Override
		public void run() {
			reloadFirstPage();
		}
	});
	/**
	 * The chosen prodarea values as strings; setProdareaList compares them with equals to mark
	 * options as selected.
	 */
	private ArrayList<String> requestFilterList;
	private TextView textViewHead;

	public IceCreamShopListAdapter getIceCreamShopListAdapter() {
		return iceCreamShopListAdapter;
	}
	public ArrayList<ShopData> getListData() {
		return listData;
	}
	public void setListData(ArrayList<ShopData> listData) {
		this.listData = listData;
	}
	public Double getRequestEndPrice() {
		return requestEndPrice;
	}
	public Double getRequestStartPrice() {
		return requestStartPrice;
	}
	public ArrayList<String> getRequestFilterList() {
		return requestFilterList;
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
	public int getType() {
		return type;
	}
	/**
	 * A change to type or sort made here takes effect only on the next iceCreamInternet call.
	 */
	public void setType(int type) {
		this.type = type;
	}
	public int getSort() {
		return sort;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * init must come first, because it creates listData and finds the views that adapter and
	 * initListener use. The list container starts visible, matching the unchecked case of
	 * onCheckedChanged.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		init();
		listRels.setVisibility(View.VISIBLE);
		gridRels.setVisibility(View.GONE);
		adapter();
		initListener();
		textViewHead.setText("冰淇淋");
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Clears the rows and reloads from page 1 with the current type and sort. The filter
		// selections kept in the fields still apply. The reload is posted, so it runs once the
		// return is complete; a filter result reloads at once instead.
		startReload.post();
	}
	// Drops the rows and asks for page 1 with the filters in effect.
	private void reloadFirstPage() {
		// Emptying both views before the request keeps rows from the old filter off screen while
		// waiting. The page is set to 1 before the call, so goodsGet replaces rows instead of
		// appending.
		listData.clear();
		iceCreamShopListAdapter.notifyDataSetChanged();
		iceCreamShopGridAdapter.notifyDataSetChanged();
		this.setCurrentPage(1);
		iceCreamInternet(String.valueOf(this.getType()),String.valueOf(this.getSort()));
	}
	public int getShoppingCount() {
		return shoppingCount;
	}
	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}
	/**
	 * The footer goes only on the list and is added before setAdapter, as older ListView versions
	 * require; the false argument keeps it from acting as a selectable row. Both adapters receive
	 * the same listData instance.
	 */
	private void adapter(){
		view = LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
		textViewFooter = (TextView) view.findViewById(R.id.activity_shop_list_footer);
		listView.getRefreshableView().addFooterView(view, null, false);
		iceCreamShopListAdapter = new IceCreamShopListAdapter(this,listData);
		iceCreamShopGridAdapter = new IceCreamShopGridAdapter(this,listData);
		listView.setAdapter(iceCreamShopListAdapter);
		gridView.setAdapter(iceCreamShopGridAdapter);
	}
	
	/**
	 * Only request code 0 is handled here, and the results are read from the "filter" bundle. Only
	 * the first price entry is used: a list holding 10–20 and then 20–30 stores 10 and 20. An
	 * empty list resets both ends to -1.0.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
			case 0 :
				if(resultCode == RESULT_OK){
					Bundle bundle = data.getBundleExtra("filter");
					ArrayList<FilterValueData> filterPriceList = bundle.getParcelableArrayList("价格");
					if(filterPriceList.size() > 0){
						requestStartPrice = filterPriceList.get(0).getStartPrice();
						requestEndPrice = filterPriceList.get(0).getEndPrice();
					}else{
						requestStartPrice = -1.0;
						requestEndPrice = -1.0;
					}
					// Cleared in place and then refilled with each entry's value turned into a
					// string.
					requestFilterList.clear();
					ArrayList<FilterValueData> filterList = bundle.getParcelableArrayList("产地");
					if(filterList != null){
						for (FilterValueData filterValueData : filterList) {
							requestFilterList.add(String.valueOf(filterValueData.getValue()));
						}
					}else{
						requestFilterList = new ArrayList<String>();
					}
					// A changed filter always restarts at page 1, so goodsGet replaces the rows
					// rather than appending; the reload left for after the start is dropped.
					startReload.now();
				}
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * listData, requestFilterList and priceList are created before the adapters and listeners that
	 * receive them. prodareaList stays null until a response brings a non-null prodarea list.
	 */
	private void init() {
		listData = new ArrayList<ShopData>();
		requestFilterList = new ArrayList<String>();
		textViewHead = (TextView) findViewById(R.id.head_title);
		textViewCount = (TextView) findViewById(R.id.activity_shop_list_shopping_count);
		imageViewCircle = (ImageView) findViewById(R.id.activity_shop_list_circle);
		listView = (PullToRefreshListView) findViewById(R.id.activity_shop_list_detail);
		gridView = (PullToRefreshGridView) findViewById(R.id.activity_shop_list_gridView);
		headSearchForm = (CheckBox) findViewById(R.id.head_right);
		imageViewReturn = (ImageView) findViewById(R.id.activity_shop_list_return_top);
		imageViewShoppingCar = (ImageView) findViewById(R.id.activity_shop_list_shopping_car);
		relativeLayoutMultiple = (RelativeLayout) findViewById(R.id.activity_shop_list_multiple);
		relativeLayoutPrice = (RelativeLayout) findViewById(R.id.activity_shop_list_price);
		relativeLayoutVolume = (RelativeLayout) findViewById(R.id.activity_shop_list_volume);
		relativeLayoutFilter = (RelativeLayout) findViewById(R.id.activity_shop_list_filter);
		listRels = (RelativeLayout) findViewById(R.id.activity_shop_list_rels);
		gridRels = (RelativeLayout) findViewById(R.id.activity_shop_grid_rels);
		priceList = new ArrayList<FilterValueData>();
	}
	/**
	 * The filter button is not wired here; goodsGet wires it through filterListener once a
	 * response supplies the option lists. Each clickable view gets its own
	 * IceCreamShopClickListener instance.
	 */
	private void initListener() {
		listView.setOnItemClickListener(new IceCreamShopOnItemListener(this, listData));
		IceCreamListPullToRefreshListener iceCreamListPullToRefreshListener = new IceCreamListPullToRefreshListener(this,isSuccess,listView);
		listView.setOnRefreshListener(iceCreamListPullToRefreshListener);
		gridView.setOnItemClickListener(new IceCreamGridOnItemListener(this, listData));
		IceCreamGridPullToRefreshListener iceCreamGridPullToRefreshListener = new IceCreamGridPullToRefreshListener(this,isSuccess);
		gridView.setOnRefreshListener(iceCreamGridPullToRefreshListener);
		imageViewReturn.setOnClickListener(new IceCreamShopClickListener(this,listView,gridView));
		imageViewShoppingCar.setOnClickListener(new IceCreamShopClickListener(this,listView,gridView));
		headSearchForm.setOnCheckedChangeListener(this);
		relativeLayoutMultiple.setOnClickListener(new IceCreamShopClickListener(this,listView,gridView));
		relativeLayoutPrice.setOnClickListener(new IceCreamShopClickListener(this,listView,gridView));
		relativeLayoutVolume.setOnClickListener(new IceCreamShopClickListener(this,listView,gridView));
		listView.setOnScrollListener(new ListReturnTopListener(this,imageViewReturn));
		gridView.setOnScrollListener(new ListReturnTopListener(this,imageViewReturn));
	}
	
	/**
	 * The page comes from the currentPage field, not from a parameter, so set the field before
	 * calling. Null price ends become -1.0 before sending.
	 */
	public void iceCreamInternet(String type, String sort){
		if(requestStartPrice == null){
			requestStartPrice = -1.0;
		}
		if(requestEndPrice == null){
			requestEndPrice = -1.0;
		}
		HttpServer.iceCreamPost(this, currentPage,type,sort,requestFilterList,requestStartPrice,requestEndPrice);
	}

	/**
	 * On every response, the option lists are rebuilt and the filter listener is reattached before
	 * any rows are added, so the filter screen reflects the current choices. Rows whose state
	 * string equals "40" are skipped. The footer and badge change only when goodsList is non-null.
	 */
	public void goodsGet(IceCreamBean bean) {
		ArrayList<IceCreamUserBean> goodsList = bean.getIcecreamGoodsList();
		shoppingCount = bean.getGoodsnum();
		totalPage = bean.getTotalPages();
		if(currentPage == 1){
			listData.clear();
		}
		this.setPriceList(bean.getPriceList());
		this.setProdareaList(bean.getProdareaList());
		this.filterListener();
		if(goodsList != null){
			for (IceCreamUserBean data : goodsList) {
				if( !data.getState().equals("40")){
					shopData = new ShopData();
					shopData.setGoodsId(data.getId());
					shopData.setGoodsResource(data.getPicurl().toString());
					shopData.setIscollection(data.getIscollection());
					shopData.setType(data.getType());
					shopData.setSendData(data.getSenddate());
					// A price of 0 is not copied, so the row keeps whatever price ShopData already
					// holds.
					if(data.getPrice() != 0){
						shopData.setGoodsPrice(data.getPrice());
					}
					shopData.setGoodsOldPrice(data.getOldprice());
					shopData.setGoodsInfo(data.getName().toString());
					shopData.setGoodsDetail(data.getIntroduction().toString());
					listData.add(shopData);
				}
			}
			iceCreamShopListAdapter.setListData(listData);
			iceCreamShopGridAdapter.setListData(listData);
			// Footer rule: "load more" stays until currentPage reaches
			// totalPage.
			if(this.getCurrentPage() < this.getTotalPage()){
				textViewFooter.setText("上拉加载更多");
				iceCreamShopListAdapter.notifyDataSetChanged();
			}else{
				textViewFooter.setText("已经到底了-_-||");
				iceCreamShopListAdapter.notifyDataSetChanged();
			}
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
	}

	/**
	 * A new listener is built on each call so that it receives the current prodareaList, which may
	 * be a new instance; priceList is the same object every time.
	 */
	private void filterListener() {
		relativeLayoutFilter.setOnClickListener(new IceCreamFilterListener(this,priceList,prodareaList));
	}

	/**
	 * A range is marked selected only when both ends equal the stored request. With 10.0 and 20.0
	 * stored, the range 10–20 is selected and 10–30 is not. A null list leaves the previous ranges
	 * in place.
	 */
	private void setPriceList(List<IceCreamPriceListBean> list) {
		if(list != null){
			priceList.clear();
			for (IceCreamPriceListBean data : list) {
				FilterValueData filterValueData = new FilterValueData();
				filterValueData.setStartPrice(data.getStartprice());
				filterValueData.setEndPrice(data.getEndprice());
				if(requestStartPrice.doubleValue() == data.getStartprice() && requestEndPrice.doubleValue() == data.getEndprice()){
					filterValueData.setSelect(true);
				}else{
					filterValueData.setSelect(false);
				}
				priceList.add(filterValueData);
			}
		}
	}

	/**
	 * A value is marked selected when requestFilterList holds an equal string, and the break stops
	 * at the first match. A null list keeps the previous prodareaList.
	 */
	private void setProdareaList(List<String> list) {
		if(list != null){
			prodareaList = new ArrayList<FilterValueData>();
			for (String data : list) {
				FilterValueData filterValueData = new FilterValueData();
				filterValueData.setValue(data);
				if(requestFilterList != null && requestFilterList.size()>0){
					for (String reData : requestFilterList) {
						if(reData.equals(data)){
							filterValueData.setSelect(true);
							break;
						}
					}
				}
				prodareaList.add(filterValueData);
			}
		}
	}

	/**
	 * The count text is written only when the count is at least 1, and it is capped at "99+" from
	 * 100 up. A count of 0 hides the badge and leaves its text as it was.
	 */
	public void updateShoppingCount(IceCreamShoppingBean bean) {
		shoppingCount = bean.getGoodsnum();
		if(shoppingCount>=1){
			textViewCount.setText(String.valueOf(shoppingCount));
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
	 * Redraws both views from the rows they already hold and requests nothing new.
	 */
	public void updateDeleteCollect() {
		iceCreamShopListAdapter.notifyDataSetChanged();
		iceCreamShopGridAdapter.notifyDataSetChanged();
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
