/*
 * Shows a paged, pull-to-refresh list of recipe packages and keeps the search key, sort and filter
 * state used to request it. Each request goes through netWork to HttpServer with that state. The
 * response comes back through updateUI, which records paging, then appends or replaces the rows in
 * the adapter, then rebuilds the price and store-format filter lists. Pulling down reloads page 1,
 * and pulling up asks for the page after currentPage. A filter screen started with REQUEST_FILTER
 * returns the chosen price range and formats, which replace the stored filters and restart from
 * page 1.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.BuyPackageListViewAdpater;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.GoodsData;
import com.bm.xf.data.GoodsSecondData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.BuyPackageBean;
import com.bm.xf.http.bean.BuyPackageRecipeBean;
import com.bm.xf.http.bean.PriceParamBean;
import com.bm.xf.listener.BuyPackageOnClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选购列表
 * 
 */
public class BuyPackageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private RelativeLayout relativeLayoutMultiple;
	private RelativeLayout relativeLayoutPrice;
	private RelativeLayout relativeLayoutVolume;
	private RelativeLayout relativeLayoutFilter;
	private PullToRefreshListView packageListView;
	private double[] oldPrices;
	private double[] newPrices;
	private String[] remarks;
	private int[] pictures;
	private BuyPackageListViewAdpater adapter;
	private BuyPackageOnClickListener buyPackageOnClickListener;
	private int shoppingCount;
	private TextView packageNumberTextView;
	private ArrayList<BuyPackageRecipeBean> allDataList;
	private GoodsData goodsData;
	private ArrayList<GoodsSecondData> secondData;
	private ArrayList<BuyPackageRecipeBean> data;
	private int packageNumber;
	public static final int REQUEST_FILTER = 1;
	/**
	 * Holds the page number the server last reported, not the page last asked for, so pull-up
	 * works from the server's view of paging.
	 */
	private int currentPage = 1;// 页数
	private int totalPage;// 总页数
	private String key = null;// 搜索key
	private int type = 0;// 排序类型
	private int sort = 1;// 排序方向
	/**
	 * Both price bounds stay -1 until a price filter is chosen, and go back to -1 when the filter
	 * screen returns no price entry.
	 */
	private double startprice = -1;// 开始价格
	private double endprice = -1;// 结束价格
	/**
	 * Stays null until the filter screen returns; after that it is a list, possibly empty, of
	 * format ids.
	 */
	private List<Integer> storeFormat;// 选中的店铺业态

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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public double getStartprice() {
		return startprice;
	}

	public void setStartprice(double startprice) {
		this.startprice = startprice;
	}

	public double getEndprice() {
		return endprice;
	}

	public void setEndprice(double endprice) {
		this.endprice = endprice;
	}

	public List<Integer> getStoreFormat() {
		return storeFormat;
	}

	public void setStoreFormat(List<Integer> storeFormat) {
		this.storeFormat = storeFormat;
	}

	public ArrayList<FilterValueData> getPriceFilters() {
		return priceFilters;
	}

	public void setPriceFilters(ArrayList<FilterValueData> priceFilters) {
		this.priceFilters = priceFilters;
	}

	public ArrayList<FilterValueData> getStoreFormatFilters() {
		return storeFormatFilters;
	}

	public void setStoreFormatFilters(ArrayList<FilterValueData> storeFormatFilters) {
		this.storeFormatFilters = storeFormatFilters;
	}

	/**
	 * Rebuilt by setFilterData from each response, with the entry matching the current price range
	 * marked as selected.
	 */
	private ArrayList<FilterValueData> priceFilters;
	/**
	 * Created once with four fixed entries, ids 70 to 73; later responses only update their
	 * selection flags.
	 */
	private ArrayList<FilterValueData> storeFormatFilters;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_package);
		Intent intent = getIntent();
		// A missing title extra becomes an empty title rather than null.
		if (intent.getStringExtra("title") == null) {
			setTitle("");
		} else
			setTitle(intent.getStringExtra("title"));

		key = intent.getStringExtra("key");

		init();
		setListener();
		// The first load uses the starting state (page 1, key from the intent, no price or format
		// filter) and is the only automatic load that shows a dialog.
		netWork(currentPage, key, packageListView, type, sort, startprice, endprice, storeFormat, true);
		setAdapter();
	}

	private void init() {
		packageNumber = 0;
		relativeLayoutMultiple = (RelativeLayout) findViewById(R.id.activity_buy_package_multiple);
		relativeLayoutPrice = (RelativeLayout) findViewById(R.id.activity_buy_package_price);
		relativeLayoutVolume = (RelativeLayout) findViewById(R.id.activity_buy_package_volume);
		relativeLayoutFilter = (RelativeLayout) findViewById(R.id.activity_buy_package_filter);
		packageListView = (PullToRefreshListView) findViewById(R.id.activity_buy_package_listView);
		pictures = new int[] { R.drawable.first_dessert, R.drawable.second_dessert, R.drawable.third_dessert };
		oldPrices = new double[] { 426, 226, 226 };
		newPrices = new double[] { 229, 119, 119 };
		remarks = new String[] { "配方一", "配方二", "配方三" };
		buyPackageOnClickListener = new BuyPackageOnClickListener(this, packageListView);
		allDataList = new ArrayList<>();

	}

	private void setData() {

	}

	/**
	 * 设置适配器
	 */
	public void setAdapter() {
		adapter = new BuyPackageListViewAdpater(this);
		packageListView.setAdapter(adapter);
	}

	public int getPackageNumber() {
		return packageNumber;
	}

	public void setPackageNumber(int packageNumber) {
		this.packageNumber = packageNumber;
	}

	private void setListener() {
		relativeLayoutMultiple.setOnClickListener(buyPackageOnClickListener);
		relativeLayoutPrice.setOnClickListener(buyPackageOnClickListener);
		relativeLayoutFilter.setOnClickListener(buyPackageOnClickListener);
		relativeLayoutVolume.setOnClickListener(buyPackageOnClickListener);
		packageListView.setOnRefreshListener(this);

	}

	/**
	 * Page 1 or lower replaces all rows and later pages add to the end; currentPage has already
	 * been set from the response when this runs.
	 */
	private void getBuyPackageList(List<BuyPackageRecipeBean> list) {
		data = new ArrayList<BuyPackageRecipeBean>();
		secondData = new ArrayList<GoodsSecondData>();
		if (currentPage <= 1) {
			allDataList.clear();
			allDataList.addAll(list);
		} else {
			allDataList.addAll(list);
		}
		// The adapter gets the same list instance each time, so it always sees the full
		// accumulated set of rows.
		adapter.setData(allDataList);
	}

	/**
	 * 设置价格 商铺业态过滤数据
	 * 
	 * @param list
	 */
	private void setFilterData(List<PriceParamBean> list) {
		FilterValueData data;
		// The list object is reused across responses and cleared rather than replaced.
		if (priceFilters == null) {
			priceFilters = new ArrayList<>();
		} else {
			priceFilters.clear();
		}
		if (list != null) {
			for (PriceParamBean item : list) {
				data = new FilterValueData();
				data.setStartPrice(item.getStartprice());
				data.setEndPrice(item.getEndprice());
				// A price option counts as selected only when both bounds equal the stored ones
				// exactly; with the -1 defaults, no server option is marked.
				if (item.getStartprice() == startprice && item.getEndprice() == endprice) {
					data.setSelect(true);
				} else
					data.setSelect(false);

				priceFilters.add(data);
			}

			// The store-format options are built only when the response has a price list; a null
			// price list leaves both filters as they were.
			if (storeFormatFilters == null) {
				storeFormatFilters = new ArrayList<>();
				FilterValueData valueData = new FilterValueData();
				valueData.setId(70);
				valueData.setValue("冰淇淋");
				storeFormatFilters.add(valueData);
				valueData = new FilterValueData();
				valueData.setId(71);
				valueData.setValue("烘焙");
				storeFormatFilters.add(valueData);
				valueData = new FilterValueData();
				valueData.setId(72);
				valueData.setValue("咖啡");
				storeFormatFilters.add(valueData);
				valueData = new FilterValueData();
				valueData.setId(73);
				valueData.setValue("奶茶饮品");
				storeFormatFilters.add(valueData);

			}
			// Selection flags are refreshed only once a filter result has set storeFormat; before
			// that the flags keep whatever state they had.
			if (storeFormat != null) {
				for (FilterValueData item : storeFormatFilters) {
					if (storeFormat.contains(item.getId())) {
						item.setSelect(true);
					} else {
						item.setSelect(false);
					}
				}
			}
		}

	}

	public void updateUI(final BuyPackageBean buyPackageBean) {
		// Paging is stored before the rows are handled, because getBuyPackageList decides between
		// replace and append from currentPage.
		currentPage = buyPackageBean.getCurrentPage();
		totalPage = buyPackageBean.getTotalPages();
		getBuyPackageList(buyPackageBean.getRecipeGoodsList());
		setFilterData(buyPackageBean.getPriceList());

		// Caps the page at the total, so pull-up never starts past the end; for example, page 3 of
		// 2 becomes 2 and the next pull-up asks for 3, while an empty result with a total of 0
		// sets page 0 and pull-up then asks for 1.
		currentPage = currentPage > totalPage ? totalPage : currentPage;
	}

	/**
	 * 网络请求
	 * 
	 * @param currentPage
	 * @param key
	 * @param listView
	 * @param type
	 * @param sort
	 * @param storeFormat
	 */
	public void netWork(int currentPage, String key, PullToRefreshListView listView, int type, int sort, double sp, double ep,
			List<Integer> storeFormat, boolean isShowDialog) {
		// Passes the list view along with the query, and isShowDialog decides whether a dialog is
		// shown while the request runs.
		HttpServer.buyPackageNetWork(this, currentPage, key, listView, type, sort, sp, ep, storeFormat, isShowDialog);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A refresh always starts again from page 1 with the current filters and no dialog.
		netWork(1, key, packageListView, type, sort, startprice, endprice, storeFormat, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		netWork(currentPage + 1, key, packageListView, type, sort, startprice, endprice, storeFormat, false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_FILTER:
			if (resultCode == RESULT_OK) {
				Bundle b = data.getBundleExtra("filter");
				// The filter bundle is keyed by the Chinese labels "价格" and "店铺业态"; only the first
				// price entry is used.
				ArrayList<FilterValueData> temp = b.getParcelableArrayList("价格");
				ArrayList<FilterValueData> temStoreFormat = b.getParcelableArrayList("店铺业态");
				if (temp == null || temp.size() <= 0) {
					startprice = -1;
					endprice = -1;
				} else {
					FilterValueData price = temp.get(0);
					startprice = price.getStartPrice();
					endprice = price.getEndPrice();
				}
				// A new list is made even when no format was chosen, so an empty selection clears
				// earlier formats instead of keeping them.
				storeFormat = new ArrayList<>();
				if (temStoreFormat != null && temStoreFormat.size() > 0) {
					for (FilterValueData item : temStoreFormat) {
						storeFormat.add(item.getId());
					}
				}
				// Reloads from page 1 with a dialog, so the rows are replaced rather than appended
				// under the new filters.
				netWork(1, key, packageListView, type, sort, startprice, endprice, storeFormat, true);
			}
			break;

		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

}
