/*
 * Shows a paged, pull-to-refresh list of combo offers with sort options, a price and shop-type
 * filter and a cart-count badge. Screen starts and filter results both lead to reloadFirstPage,
 * and comboNet sends the page, type, sort, price bounds and selected type ids to HttpServer.combo.
 * goodsGet takes a ComboBean page, turns each ComboUserBean into a ComboData row with its child
 * goods, clears the rows first when currentPage is 1, rebuilds both filter lists from the current
 * selection and sets the filter click listener again. The listener objects receive this activity,
 * and the public getters and setters give them access to type, sort, currentPage and the filter
 * lists.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.ComboAdapter;
import com.bm.xf.data.ComboData;
import com.bm.xf.data.ComboSonData;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.ComboBean;
import com.bm.xf.http.bean.ComboPriceListBean;
import com.bm.xf.http.bean.ComboShoppingBean;
import com.bm.xf.http.bean.ComboUserBean;
import com.bm.xf.http.bean.ComboUserSonBean;
import com.bm.xf.listener.ComboClickListener;
import com.bm.xf.listener.ComboFilterListener;
import com.bm.xf.listener.ComboOnItemListener;
import com.bm.xf.listener.ComboPullToRefreshListener;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ComboActivity extends BaseActivity {


	private TextView textViewHead;
	private TextView textViewCount;
	private ImageView imageViewCircle;
	private RelativeLayout relativeLayoutMultiple;
	private RelativeLayout relativeLayoutPrice;
	private RelativeLayout relativeLayoutVolume;
	private RelativeLayout relativeLayoutFilter;
	private PullToRefreshListView listView;
	private ImageView imageViewReturn;
	private ImageView imageViewShoppingCar;
	private View view;
	private ComboAdapter comboAdapter;
	private ComboData comboData;
	private ComboSonData comboSonData;
	private ArrayList<ComboData> listData;
	private ArrayList<ComboSonData> listSonData;
	private int type=0;//加载类型
	private int sort=1;//排序
	private int shoppingCount=0;//购物车中的商品数量
	/**
	 * One-based page last asked for; goodsGet clears the rows when it is 1 and compares it with
	 * totalPage to choose the footer text.
	 */
	private int currentPage=1;
	private int totalPage=1;
	private TextView textViewFooter;
	private boolean isSuccess=false;//请求是否成功
	/**
	 * Price ranges offered in the filter, rebuilt from each reply by setPriceList and handed to
	 * ComboFilterListener.
	 */
	private ArrayList<FilterValueData> priceList;
	/**
	 * Fixed shop-type choices shown in the filter, rebuilt by setTypeList; not to be confused with
	 * typelist, which holds only the ids the user picked.
	 */
	private ArrayList<FilterValueData> typeList;
	/**
	 * Bounds of the chosen price range: null until set, -1.0 when a filter result carries no
	 * price, and turned from null into -1.0 by comboNet before sending.
	 */
	private Double requestStartPrice;
	private Double requestEndPrice;
	/**
	 * One object through which onStart and onActivityResult both trigger reloadFirstPage.
	 */
	private final StartReload startReload = new StartReload(new Runnable() {
		@Override
		public void run() {
			reloadFirstPage();
		}
	});
	/**
	 * Sent with every request and read by setTypeList to mark the picked choices; cleared and
	 * refilled on each filter result.
	 */
	private ArrayList<Integer> typelist;//选中的类型
	public ArrayList<FilterValueData> getPriceList() {
		return priceList;
	}

	public Double getRequestEndPrice() {
		return requestEndPrice;
	}

	public void setRequestEndPrice(Double requestEndPrice) {
		this.requestEndPrice = requestEndPrice;
	}

	public Double getRequestStartPrice() {
		return requestStartPrice;
	}

	public void setRequestStartPrice(Double requestStartPrice) {
		this.requestStartPrice = requestStartPrice;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_combo);
		// init must come first: it finds the views and creates listData, which initListener hands
		// to ComboOnItemListener.
		init();
		initListener();
		textViewHead.setText("套餐系列");
		
	}

	@Override
	protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, such as coming back from the cart, so the list is
        // always reloaded from page 1. The reload is posted, so it runs once the return is
        // complete; a filter result reloads at once instead.
        startReload.post();
	}

	// Asks for page 1 with the filters in effect.
	private void reloadFirstPage() {
		currentPage = 1;
		comboNet(currentPage);
	}

	public int getShoppingCount() {
		return shoppingCount;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}


	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public ArrayList<ComboData> getListData() {
		return listData;
	}


	public void setListData(ArrayList<ComboData> listData) {
		this.listData = listData;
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

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public PullToRefreshListView getListView() {
		return listView;
	}

	public void setListView(PullToRefreshListView listView) {
		this.listView = listView;
	}
	
	
	public ArrayList<FilterValueData> getTypeList() {
		return typeList;
	}

	public void setTypeList(ArrayList<FilterValueData> typeList) {
		this.typeList = typeList;
	}

	public ArrayList<Integer> getTypelist() {
		return typelist;
	}

	public void setTypelist(ArrayList<Integer> typelist) {
		this.typelist = typelist;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 0 is handled; any other code, or a result other than RESULT_OK, leaves
		// the filters as they were.
		switch (requestCode) {
		case 0:
			if(resultCode==RESULT_OK)
			{
				Bundle bundleData=data.getBundleExtra("filter");
				ArrayList<FilterValueData> prices=bundleData.getParcelableArrayList("价格");
				// Only the first price entry is used; an empty list sets both bounds to -1.0.
				if(prices.size()>0)
				{
					requestStartPrice=prices.get(0).getStartPrice();
					requestEndPrice=prices.get(0).getEndPrice();
				}
				else 
				{
					requestStartPrice=-1.0;
					requestEndPrice=-1.0;
				}
				// The old selection is cleared even when the new type list is null or empty, so
				// such a result sends an empty id list.
				typelist.clear();
				ArrayList<FilterValueData> bundleType=bundleData.getParcelableArrayList("店铺业态");
				if(bundleType!=null&&bundleType.size()>0)
				{
					for (FilterValueData filterValueData:bundleType) {
						typelist.add(filterValueData.getId());
					}
				}
				// The page must be 1 before the request so that goodsGet clears the old rows
				// instead of appending to them; the reload left for after the start is dropped.
				startReload.now();
			}
			break;

		default:
			break;
		}
	}
	
	public void adapter() {
		// The footer is added with isSelectable false before the adapter is set, and its text is
		// later switched by goodsGet. The adapter is given listData, the same list goodsGet fills.
		view=LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
		textViewFooter=(TextView) view.findViewById(R.id.activity_shop_list_footer);
		listView.getRefreshableView().addFooterView(view, null, false);
		comboAdapter=new ComboAdapter(this, listData);
		listView.setAdapter(comboAdapter);
	}

	
	private void init() {
		listData=new ArrayList<ComboData>();
		textViewHead=(TextView) findViewById(R.id.head_title);
		textViewCount=(TextView) findViewById(R.id.activity_combo_shopping_count);
		imageViewCircle=(ImageView) findViewById(R.id.activity_combo_circle);
		listView=(PullToRefreshListView) findViewById(R.id.activity_combo_list);
		imageViewReturn=(ImageView) findViewById(R.id.activity_combo_return_top);
		imageViewShoppingCar=(ImageView) findViewById(R.id.activity_combo_shopping_car);
		relativeLayoutMultiple=(RelativeLayout) findViewById(R.id.activity_combo_multiple);
		relativeLayoutPrice=(RelativeLayout) findViewById(R.id.activity_combo_price);
		relativeLayoutVolume=(RelativeLayout) findViewById(R.id.activity_combo_volume);
		relativeLayoutFilter=(RelativeLayout) findViewById(R.id.activity_combo_filter);
		//刚开始加载界面时的筛选数据
		priceList=new ArrayList<FilterValueData>();
		typelist = new ArrayList<Integer>();
		typeList = new ArrayList<FilterValueData>();
		// adapter() needs listView and listData, so it runs last.
		adapter();
	}
	
	private void initListener() {
		ComboPullToRefreshListener comboPullToRefreshListener=new ComboPullToRefreshListener(this, isSuccess);
		listView.setOnRefreshListener(comboPullToRefreshListener);
		listView.setOnItemClickListener(new ComboOnItemListener(this, listData));
		// Each clickable view gets its own ComboClickListener over the same activity and list.
		imageViewReturn.setOnClickListener(new ComboClickListener(this, listView));
		imageViewShoppingCar.setOnClickListener(new ComboClickListener(this, listView));
		relativeLayoutMultiple.setOnClickListener(new ComboClickListener(this, listView));
		relativeLayoutPrice.setOnClickListener(new ComboClickListener(this, listView));
		relativeLayoutVolume.setOnClickListener(new ComboClickListener(this, listView));
		listView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));
	}
	
	//点击筛选时的监听事件
	private  void filterListener() {
		// Sets a new listener on each call with the current priceList and typeList; since only
		// goodsGet calls this, the filter button has no listener set here until the first reply
		// arrives.
		relativeLayoutFilter.setOnClickListener(new ComboFilterListener(this, getPriceList(), getTypeList()));
	}
	
	//套餐请求数据
	public void comboNet(int currentPage) {
		
		//判断请求网络传递参数
		if(getRequestStartPrice() == null){
			// Null bounds become -1.0, so HttpServer.combo always receives a number.
			requestStartPrice = -1.0;
		}
		if(getRequestEndPrice() == null){
			requestEndPrice = -1.0;
		}
		HttpServer.combo(this,  currentPage, getType(), getSort(),getRequestStartPrice(),getRequestEndPrice(),getTypelist());
	}
	
		
	//从网络获取数据
	public void goodsGet(ComboBean bean) {
		// Cart count and total pages are taken from every reply, even when goodsList is null.
		shoppingCount=bean.getGoodsnum();
		totalPage=bean.getTotalPages();
		ArrayList<ComboUserBean> goodsList=bean.getComboGoodsList();
		// Page 1 replaces the rows; any later page appends to them.
		if(getCurrentPage()==1){
		listData.clear();
		}
		// Both filter lists are rebuilt before filterListener runs, so the filter screen opens
		// with choices matching the current selection.
		setPriceList(bean.getPriceList());//设置请求的价格
		
		setTypeList();//设置全部的类型
		
		filterListener();
		// With a null goodsList the rows, adapter and footer stay as they were, while the badge
		// below is still updated.
		if (goodsList!=null) {
			for (ComboUserBean data:goodsList) {
				comboData=new ComboData();
				comboData.setGoodsResource(data.getPicurl());
				comboData.setIscollection(data.getIscollection());
				comboData.setGoodsId(data.getId());
				comboData.setGoodsPrice(data.getPrice());
				comboData.setGoodsOldPrice(data.getOldprice());
				comboData.setGoodsInfo(data.getName());
				// Each combo gets its own child list, left empty when the reply has no goodslist,
				// so setGoodslist never receives null.
				listSonData=new ArrayList<ComboSonData>();
				if (data.getGoodslist()!=null) {
					ArrayList<ComboUserSonBean> goodsSonList=data.getGoodslist();
					listSonData=new ArrayList<ComboSonData>();
					for (ComboUserSonBean dataSon:goodsSonList) {
						comboSonData=new ComboSonData();
						comboSonData.setGoodsid(dataSon.getGoodsid());
						comboSonData.setGoodsname(dataSon.getGoodsname());
						comboSonData.setGoodsnum(dataSon.getGoodsnum());
						comboSonData.setMaingoodsid(dataSon.getMaingoodsid());
						comboSonData.setGoodslistid(dataSon.getGoodslistid());
						comboSonData.setGoodspic(dataSon.getGoodspic());
						listSonData.add(comboSonData);
					}
				}
				
				comboData.setGoodslist(listSonData);
				listData.add(comboData);
			}
			isSuccess=true;
			comboAdapter.setListData(listData);
			// The end text shows once currentPage reaches totalPage. For example, page 2 of 2
			// shows "已经到底了", while page 1 of 2 still shows "上拉加载更多".
			if (getCurrentPage()>=getTotalPage()) {
				textViewFooter.setText("已经到底了-_-||");
				textViewFooter.setVisibility(View.VISIBLE);
				comboAdapter.notifyDataSetChanged();
			}else {
				textViewFooter.setText("上拉加载更多");
				textViewFooter.setVisibility(View.VISIBLE);
				comboAdapter.notifyDataSetChanged();
			}
		}
		// The badge only appears for a count of 1 or more, and 100 or more is shown as "99+". A
		// count of 0 hides the badge.
		if (shoppingCount>=1) {
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
			if (shoppingCount>=100) {
				textViewCount.setText("99+");
			}else {
				textViewCount.setText(String.valueOf(shoppingCount));
			}
		}else {
			imageViewCircle.setVisibility(View.GONE);
			textViewCount.setVisibility(View.GONE);
		}
	}

	//设置类型
	private void setTypeList() {
		// Builds the four fixed type choices in order, each with its id and label, and marks one
		// selected when its id is in typelist. For example typelist [71, 73] marks the second and
		// fourth entries.
		typeList.clear();
		FilterValueData filterValueData = new FilterValueData();
		filterValueData.setId(70);
		filterValueData.setValue("冰淇淋");
		if(typelist != null){
			for (int i = 0; i < typelist.size(); i++) {
				if(typelist.get(i) == 70){
					filterValueData.setSelect(true);
					break;
				}
			}
		}
		typeList.add(filterValueData);
		
		FilterValueData filterValueData1 = new FilterValueData();
		filterValueData1.setId(71);
		filterValueData1.setValue("烘焙");
		if(typelist != null){
			for (int i = 0; i < typelist.size(); i++) {
				if(typelist.get(i) == 71){
					filterValueData1.setSelect(true);
					break;
				}
			}
		}
		typeList.add(filterValueData1);
		
		FilterValueData filterValueData2 = new FilterValueData();
		filterValueData2.setId(72);
		filterValueData2.setValue("咖啡");
		if(typelist != null){
			for (int i = 0; i < typelist.size(); i++) {
				if(typelist.get(i) == 72){
					filterValueData2.setSelect(true);
					break;
				}
			}
		}
		typeList.add(filterValueData2);
		
		FilterValueData filterValueData3 = new FilterValueData();
		filterValueData3.setId(73);
		filterValueData3.setValue("奶茶");
		if(typelist != null){
			for (int i = 0; i < typelist.size(); i++) {
				if(typelist.get(i) == 73){
					filterValueData3.setSelect(true);
					break;
				}
			}
		}
		typeList.add(filterValueData3);
	}
	
	private void setPriceList(List<ComboPriceListBean> list)
	{
		// A null list leaves the previous price choices untouched; otherwise they are rebuilt in
		// reply order.
		if (list!=null) {
			priceList.clear();
			for (ComboPriceListBean data:list) {
				FilterValueData filterValueData = new FilterValueData();
				filterValueData.setStartPrice(data.getStartprice());
				filterValueData.setEndPrice(data.getEndprice());
				if(requestStartPrice == data.getStartprice() && requestEndPrice == data.getEndprice()){
					filterValueData.setSelect(true);
				}else {
					filterValueData.setSelect(false);
				}
				priceList.add(filterValueData);
			}
		}
	}
	
	public void updateShoppingCount(ComboShoppingBean bean) {
		// Updates the badge from a cart reply: 1 to 99 shows the number and 100 or more shows
		// "99+". A count below 1 leaves the badge views as they are.
		shoppingCount=bean.getGoodsnum();
		if (shoppingCount>=1) {
			textViewCount.setText(String.valueOf(shoppingCount));
			imageViewCircle.setVisibility(View.VISIBLE);
			textViewCount.setVisibility(View.VISIBLE);
			if (shoppingCount>=100) {
				textViewCount.setText("99+");
			}
		}
	}
	
	public void updateCollect() {
		// Redraws the rows after a collection change; listData itself is not touched here.
		comboAdapter.notifyDataSetChanged();
	}
}
