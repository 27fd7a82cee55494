/*
 * Shows a sales point's giving goods as a pull-to-refresh list or grid, with sort bars, a filter
 * screen and a cart-count badge. onCreateView finds the views, picks list or grid from the
 * activity's header checkbox, hooks both adapters to one shared listData and wires the listeners,
 * and each onStart then reloads page 1. givingNet sends the page, type, sort, origin, shop-type
 * and price filters to HttpServer.salesGiving. goodsGet takes a SalesGivingBean, replaces or
 * appends rows, rebuilds the filter option lists with their selection marks and updates the footer
 * and badge. Filter choices come back through onActivityResult with request code 1, which rewrites
 * the request filters and reloads.
 */
package com.bm.xf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.SalesActivity;
import com.bm.xf.adapter.SalesGridGivingAdapter;
import com.bm.xf.adapter.SalesListGivingAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.SalesData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.SalesGivingBean;
import com.bm.xf.http.bean.SalesGivingPriceListBean;
import com.bm.xf.http.bean.SalesGivingShoppingBean;
import com.bm.xf.http.bean.SalesGivingUserBean;
import com.bm.xf.listener.GivingFilterListener;
import com.bm.xf.listener.GivingGridRefreshListener;
import com.bm.xf.listener.GivingListRefreshListener;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.listener.SalesClickListener;
import com.bm.xf.listener.SalesGivingSortClickListener;
import com.bm.xf.listener.SalesGridOnItemListener;
import com.bm.xf.listener.SalesOnItemListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页销售点的奖品Fragment
 */

public class SalesGivingFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {


	private TextView textViewCount, textViewFooter;
	private RelativeLayout relativeLayoutMultiple, relativeLayoutPrice, relativeLayoutVolume,relativeLayoutFilter;
	private PullToRefreshListView listView;
	private PullToRefreshGridView gridView;
	private ImageView imageViewShoppingCar,imageViewCircle,imageViewReturn;
	private View view, viewFoot;
	private int type = 0;
	/**
	 * Rows shown by both adapters and read by both item click listeners; goodsGet clears it for
	 * page 1 and appends to it for later pages.
	 */
	private ArrayList<SalesData> listData;
	/**
	 * Cart count shown in the badge, replaced by goodsnum from each goods response or cart update.
	 */
	public int shoppingCount = 1;
	private SalesListGivingAdapter salesListAdapter;
	private SalesGridGivingAdapter salesGridAdapter;
	/**
	 * Sort value sent with every request; starts at 1 and is changed only through setSort.
	 */
	private int sort = 1;
	private int currentPage = 1;//当前页数
	/**
	 * Page count from the last goods response, compared with currentPage to choose the footer
	 * text.
	 */
	private int totalPage=0;
	/**
	 * Set true once a goods response with a non-null list has been added to listData.
	 */
	private boolean isSuccess = false;
	private CheckBox headSearchForm;
	private RelativeLayout listRels, gridRels;

	private SalesData salesData;
	private SalesActivity activity;
	//初始化过滤条件
	private ArrayList<String> requestFilterList;
	/**
	 * Chosen shop-type ids sent with each request; typeList below holds the four displayed options
	 * built from it.
	 */
	ArrayList<Integer> typelist;
	//初始化价格集合list
	private ArrayList<FilterValueData> priceList;
	//初始化产地list
	private ArrayList<FilterValueData> prodareaList;
	//初始化店铺业态list
	private ArrayList<FilterValueData> typeList;

	/**
	 * -1.0 means no price bound: it is set when no range is chosen and is what givingNet
	 * substitutes for null.
	 */
	private Double requestStartPrice = -1.0;
	private Double requestEndPrice = -1.0;
	/**
	 * Both onStart and onActivityResult reload through this one object rather than calling
	 * reloadFirstPage directly.
	 */
	private final StartReload startReload = new StartReload(new Runnable() {
		@Override
		public void run() {
			reloadFirstPage();
		}
	});

	public ArrayList<FilterValueData> getTypeList() {
		return typeList;
	}

	public ArrayList<Integer> getTypelist() {
		return typelist;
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

	public ArrayList<FilterValueData> getProdareaList() {
		return prodareaList;
	}

	public ArrayList<FilterValueData> getPriceList() {
		return priceList;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_sales, container, false);
		// The host must be a SalesActivity, because init looks up the badge, circle, header
		// checkbox, cart and return-top views in the activity's layout.
		activity = (SalesActivity) getActivity();
		// init must run first: the visibility check below reads headSearchForm, and adapter()
		// needs listView and gridView.
		init();
		if (headSearchForm.isChecked()) {
			listRels.setVisibility(View.GONE);
			gridRels.setVisibility(View.VISIBLE);

		} else {
			listRels.setVisibility(View.VISIBLE);
			gridRels.setVisibility(View.GONE);
		}
		adapter();
		initListener();
		return view;
	}

	@Override
	public void onStart() {
		// Every start reloads page 1, so coming back from another screen refreshes the goods and
		// the cart count. The reload is posted, so it runs once the return is complete; a filter
		// result reloads at once instead.
		super.onStart();
		startReload.post();
	}

	// Asks for page 1 with the filters in effect.
	private void reloadFirstPage() {
		setCurrentPage(1);
		givingNet(currentPage);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getShoppingCount() {
		return shoppingCount;
	}

	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	public PullToRefreshGridView getGridView() {
		return gridView;
	}

	public void setGridView(PullToRefreshGridView gridView) {
		this.gridView = gridView;
	}

	public PullToRefreshListView getListView() {
		return listView;
	}

	public void setListView(PullToRefreshListView listView) {
		this.listView = listView;
	}


	public boolean isSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 1:
			//接收过滤框返回的requestCode
			if (resultCode == activity.RESULT_OK) {
				if (data != null) {
					// The filter screen returns its choices in a Bundle under "filter", with lists
					// keyed by the labels 价格, 产地 and 店铺业态.
					Bundle bundleData=data.getBundleExtra("filter");

					// 获取用户价格选择的参数
					ArrayList<FilterValueData> bundlePrices = bundleData.getParcelableArrayList("价格");
					// An empty price selection resets the start and end price to -1.0, and the
					// origin and type selections are cleared and rebuilt on every OK result.
					if (bundlePrices.size()>0){
						// Only the first chosen range is used, e.g. a chosen 10.0–20.0 range sets
						// start 10.0 and end 20.0.
						requestStartPrice = bundlePrices.get(0).getStartPrice();
						requestEndPrice = bundlePrices.get(0).getEndPrice();
					} else {
						requestStartPrice = -1.0;
						requestEndPrice = -1.0;
					}

					// 获取用户产地选择的参数
					requestFilterList.clear();
					ArrayList<FilterValueData> bundleArea = bundleData.getParcelableArrayList("产地");
					if (bundleArea != null){
						for (FilterValueData filterValueData : bundleArea) {
							// Origins are kept as strings, the same form setProdarea compares
							// against when marking options.
							requestFilterList.add(String.valueOf(filterValueData.getValue()));
						}
					}

					// 获取用户店铺业态选择的参数
					typelist.clear();
					ArrayList<FilterValueData> bundleType = bundleData.getParcelableArrayList("店铺业态");
					if (bundleType != null && bundleType.size()>0){
						for (FilterValueData filterValueData : bundleType) {
							// Shop types are kept by id, matching the ids 70 to 73 that
							// setTypeList builds.
							typelist.add(filterValueData.getId());
						}
					}
				}
				// This runs even when data is null, so an OK result always reloads from page 1
				// with whatever filters are now set; the reload left for after the start is dropped.
				startReload.now();
			}
			break;
		default:

		}

	}

	private void init() {
		listView = (PullToRefreshListView) view.findViewById(R.id.activity_sales_detail);
		gridView = (PullToRefreshGridView) view.findViewById(R.id.activity_sales_gridView);
		listRels = (RelativeLayout) view.findViewById(R.id.activity_sales_list_rels);
		gridRels = (RelativeLayout) view.findViewById(R.id.activity_sales_grid_rels);
		// These views belong to the activity, not the fragment layout, so they are shared with the
		// activity's own screen.
		textViewCount = (TextView) activity.findViewById(R.id.activity_sales_shopping_count);
		imageViewCircle = (ImageView) activity.findViewById(R.id.activity_sales_circle);
		relativeLayoutMultiple = (RelativeLayout) view.findViewById(R.id.activity_sales_multiple);
		relativeLayoutPrice = (RelativeLayout) view.findViewById(R.id.activity_sales_price);
		relativeLayoutVolume = (RelativeLayout) view.findViewById(R.id.activity_sales_volume);
		relativeLayoutFilter= (RelativeLayout) view.findViewById(R.id.activity_sales_filter);
		headSearchForm = (CheckBox) activity.findViewById(R.id.head_right);
		imageViewReturn = (ImageView) activity.findViewById(R.id.activity_sales_return_top);
		imageViewShoppingCar = (ImageView) activity.findViewById(R.id.activity_sales_shopping_car);
		// Every data and filter list is created new here, so each new view starts with no rows and
		// no chosen filters.
		listData = new ArrayList<>();
		priceList=new ArrayList<>();
		prodareaList=new ArrayList<>();
		requestFilterList = new ArrayList<>();
		typelist=new ArrayList<>();
		typeList = new ArrayList<>();
	}

	private void adapter() {
		viewFoot = LayoutInflater.from(getActivity()).inflate(R.layout.activity_shop_footer, null);
		textViewFooter = (TextView) viewFoot.findViewById(R.id.activity_shop_list_footer);
		// The footer is added as non-selectable and only to the list view; goodsGet sets its text.
		listView.getRefreshableView().addFooterView(viewFoot, null, false);
		// Both adapters get the same listData instance, so rows appended by goodsGet feed list and
		// grid alike.
		salesListAdapter = new SalesListGivingAdapter(this, listData, listView, gridView);
		listView.setAdapter(salesListAdapter);
		salesGridAdapter = new SalesGridGivingAdapter(this, listData, listView, gridView);
		gridView.setAdapter(salesGridAdapter);
		updateCollect();
	}

	private void initListener() {
		// isSuccess is passed by value, so these listeners keep the value it had at this moment;
		// the grid's pull-up reads the current flag through isSuccess().
		GivingListRefreshListener refreshListener = new GivingListRefreshListener(this, isSuccess);
		GivingGridRefreshListener gridRefreshListener = new GivingGridRefreshListener(this, isSuccess);

		listView.setOnItemClickListener(new SalesOnItemListener(activity,listData));
		listView.setOnRefreshListener(refreshListener);
		gridView.setOnItemClickListener(new SalesGridOnItemListener(activity,listData));
		gridView.setOnRefreshListener(gridRefreshListener);
		imageViewReturn.setOnClickListener(new SalesClickListener(activity, listView, gridView));
		imageViewShoppingCar.setOnClickListener(new SalesClickListener(activity, listView, gridView));
		headSearchForm.setOnCheckedChangeListener(this);

		// The three sort bars each get their own SalesGivingSortClickListener holding this
		// fragment.
		relativeLayoutMultiple.setOnClickListener(new SalesGivingSortClickListener(this));
		relativeLayoutPrice.setOnClickListener(new SalesGivingSortClickListener(this));
		relativeLayoutVolume.setOnClickListener(new SalesGivingSortClickListener(this));


		// Both scroll listeners drive the same return-top image, whichever view is visible.
		listView.setOnScrollListener(new ListReturnTopListener(getActivity(), imageViewReturn));
		gridView.setOnScrollListener(new ListReturnTopListener(getActivity(), imageViewReturn));

	}

	//筛选栏监听
	private void filterListener() {
		//筛选点击跳到筛选页面
		relativeLayoutFilter.setOnClickListener(new GivingFilterListener(this,getPriceList(),getProdareaList()));
	}

	public void givingNet(int currentPage) {
		// Null prices fall back to -1.0 before sending, so the request always carries a number.
		if (requestStartPrice == null) {
			requestStartPrice = -1.0;
		}
		if (requestEndPrice == null){
			requestEndPrice = -1.0;
		}
		// The page comes from the argument, not the field; reloadFirstPage sets the field to 1
		// first and then passes it.
		HttpServer.salesGiving(this, currentPage,getType(), getSort(),getRequestFilterList(),getTypelist(),getRequestStartPrice(),getRequestEndPrice());
	}

	public void goodsGet(SalesGivingBean giving) {
		ArrayList<SalesGivingUserBean> listGivingGoods = giving.getGiveGoodsList();
		shoppingCount = giving.getGoodsnum();
		// The page count is stored first so the footer test below uses this response's total.
		setTotalPage(giving.getTotalPages());

		// Page 1 replaces the rows; later pages append to them.
		if(getCurrentPage()==1){
			listData.clear();
		}
		//初始化价格集合，产地集合
		setPriceList(giving.getPriceList());
		setProdarea(giving.getProdareaList());
		// The filter options are rebuilt before the null check, so they refresh even when the
		// goods list is null; that early return skips isSuccess, the footer and the badge.
		setTypeList();
		filterListener();
		if (listGivingGoods == null) {
			return;
		}

		//listView显示
		for (SalesGivingUserBean goodsBean : listGivingGoods) {
			salesData = new SalesData();
			salesData.setGoodsid(goodsBean.getId());
			salesData.setGoodsResource(goodsBean.getPicurl());
			salesData.setGoodsPrice(goodsBean.getPrice());
			salesData.setGoodsOldPrice(goodsBean.getOldprice());
			salesData.setIscollection(goodsBean.getIscollection());
			salesData.setGoodsInfo(goodsBean.getName().toString());
			salesData.setGoodsDetail(goodsBean.getIntroduction().toString());
			listData.add(salesData);
		}
		isSuccess = true;
		salesListAdapter.setListData(listData);
		salesGridAdapter.setListData(listData);
		// E.g. with 3 total pages, page 3 shows the end text and pages 1 and 2 the load-more text;
		// a total of 0 also counts as the end.
		if (getCurrentPage() >= getTotalPage()) {
			//已到最后一页
			textViewFooter.setText("已经到底了-_-||");
			textViewFooter.setVisibility(View.VISIBLE);
			salesListAdapter.notifyDataSetChanged();
		} else {
			textViewFooter.setText("上拉加载更多");
			textViewFooter.setVisibility(View.VISIBLE);
			salesListAdapter.notifyDataSetChanged();
		}
		textViewCount.setText(String.valueOf(shoppingCount));
		// A count of 0 hides the badge and the circle.
		if (shoppingCount >= 1) {
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
		} else {
			imageViewCircle.setVisibility(View.GONE);
			textViewCount.setVisibility(View.GONE);
		}
	}

	//初始化价格集合
	private void setPriceList(List<SalesGivingPriceListBean> priceListBean) {
		// A null list leaves the previous price options as they were.
		if(priceListBean !=null){
			priceList.clear();
			for (SalesGivingPriceListBean salesPriceListBean : priceListBean) {
				FilterValueData priceFilter = new FilterValueData();
				priceFilter.setStartPrice(salesPriceListBean.getStartprice());
				priceFilter.setEndPrice(salesPriceListBean.getEndprice());
				// An option is marked by start price alone, e.g. with requestStartPrice 10.0 the
				// ranges 0–10 and 10–20 mark only the second; the default -1.0 marks none unless a
				// range starts at -1.
				if(requestStartPrice.doubleValue() == salesPriceListBean.getStartprice()){
					priceFilter.setSelect(true);
				}else{
					priceFilter.setSelect(false);
				}
				priceList.add(priceFilter);
			}
		}
	}

	//初始化产地集合
	private void setProdarea(List<String> list) {
		prodareaList.clear();
		for (String dataBean : list) {
			FilterValueData filterValueData=new FilterValueData();
			filterValueData.setValue(String.valueOf(dataBean));
			if (requestFilterList != null){
				//用户点击选择对应的状态的集合
				for (int i = 0; i < requestFilterList.size(); i++) {
					// An origin is marked when its string equals any chosen value; the loop stops
					// at the first match.
					if (requestFilterList.get(i).toString().equals(String.valueOf(dataBean))){
						filterValueData.setSelect(true);
						break;
					}
				}
			}

			prodareaList.add(filterValueData);
		}
	}
	//初始化店铺业态，70（冰淇淋）,71（烘焙）,72（咖啡）,73（奶茶）
	private void setTypeList() {
		// Builds four fixed options in the order 70, 71, 72, 73, each marked when its id is in
		// typelist.
		typeList.clear();
		FilterValueData bingqilin = new FilterValueData();
		bingqilin.setId(70);
		bingqilin.setValue("冰淇淋");
		if (typelist != null){
			//用户点击选择对应的状态的集合
			for (int i = 0; i < typelist.size(); i++) {
				// typelist holds Integer objects; comparing with an int literal unboxes them, so
				// this compares values, not references.
				if (typelist.get(i) == 70){
					bingqilin.setSelect(true);
					break;
				}
			}
		}
		typeList.add(bingqilin);

		FilterValueData hongbei = new FilterValueData();
		hongbei.setId(71);
		hongbei.setValue("烘焙");
		if (typelist != null){
			//用户点击选择对应的状态的集合
			for (int i = 0; i < typelist.size(); i++) {
				if (typelist.get(i) == 71){
					hongbei.setSelect(true);
					break;
				}
			}
		}
		typeList.add(hongbei);
		FilterValueData kafei = new FilterValueData();
		kafei.setId(72);
		kafei.setValue("咖啡");
		if (typelist != null){
			//用户点击选择对应的状态的集合
			for (int i = 0; i < typelist.size(); i++) {
				if (typelist.get(i) == 72){
					kafei.setSelect(true);
					break;
				}
			}
		}
		typeList.add(kafei);

		FilterValueData naicha = new FilterValueData();
		naicha.setId(73);
		naicha.setValue("奶茶");
		if (typelist != null){
			//用户点击选择对应的状态的集合
			for (int i = 0; i < typelist.size(); i++) {
				if (typelist.get(i) == 73){
					naicha.setSelect(true);
					break;
				}
			}
		}
		typeList.add(naicha);

	}

	public void updateShoppingCount(SalesGivingShoppingBean update) {
		setShoppingCount(update.getGoodsnum());
		textViewCount.setText(String.valueOf(shoppingCount));
		// Unlike goodsGet, this only shows the badge; a count of 0 leaves the badge and circle as
		// they were.
		if (shoppingCount >= 1) {
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Refreshes both views from the shared listData; adapter() also calls it once right after the
	 * adapters are set.
	 */
	public void updateCollect() {
		salesListAdapter.notifyDataSetChanged();
		salesGridAdapter.notifyDataSetChanged();
	}



	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Same rule as onCreateView: checked shows the grid, unchecked the list; only visibility
		// changes, as both adapters already hold the same rows.
		if (!isChecked) {
			listRels.setVisibility(View.VISIBLE);
			gridRels.setVisibility(View.GONE);

		} else {
			listRels.setVisibility(View.GONE);
			gridRels.setVisibility(View.VISIBLE);
		}
	}
}
