/*
 * Shows a paged, filterable list of goods that can be switched between a list layout and a grid
 * layout, with a cart badge on top. onCreate binds the views, adapters and listeners. Each start,
 * filter result or search result goes through reloadFirstPage, which clears the shared dataList
 * and calls goodsListNet with the key code, type, sort, price range, filter lists and keyword.
 * goodsGet takes a GoodListBean and rebuilds the filter options with their selected flags, appends
 * the goods to dataList, and updates the footer and the cart badge. Listener classes are handed
 * this activity and reach the paging, sort and filter state through its public getters and
 * setters.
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
import com.bm.xf.adapter.GoodsListGridAdapter;
import com.bm.xf.adapter.GoodsListViewAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.GoodsListData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.GoodListBean;
import com.bm.xf.http.bean.GoodListPriceBean;
import com.bm.xf.http.bean.GoodsListShoppingBean;
import com.bm.xf.http.bean.GoodsListUserBean;
import com.bm.xf.listener.GoodsGridRefreshListener;
import com.bm.xf.listener.GoodsListFilterListener;
import com.bm.xf.listener.GoodsListGridOnItemListener;
import com.bm.xf.listener.GoodsListOnClickListener;
import com.bm.xf.listener.GoodsListOnItemListener;
import com.bm.xf.listener.GoodsListRefreshListener;
import com.bm.xf.listener.GoodsListSearchListener;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /* 顶部搜索框 */
    private TextView editTextSearch;
    /* 购物车数量 */
    private TextView textViewCount;
    /* 列表/表格样式切换 */
    private CheckBox headSearchForm;

    /* 返回顶部 */
    private ImageView imageViewReturn;
    /* 综合排序 */
    private RelativeLayout relativeLayoutMultiple;
    /* 按销量排序 */
    private RelativeLayout relativeLayoutVolume;
    /* 按价格排序 */
    private RelativeLayout relativeLayoutPrice;
    /* 按筛选排序 */
    private RelativeLayout relativeLayoutFilter;

    /* 存放筛选后商品的容器listview */
    private PullToRefreshListView listView;
    /* 存放筛选后商品的容器gridview */
    private PullToRefreshGridView gridView;

    /* 列表样式 */
    private RelativeLayout listRels;
    /* 表格样式 */
    private RelativeLayout gridRels;

    /* gridview适配器 */
    private GoodsListGridAdapter goodsListGridAdapter;
    /* listview适配器 */
    private GoodsListViewAdapter goodsListViewAdapter;

    /* 底部的视图 */
    private View view;
    /* listview的底部 */
    private TextView textViewFooter;
    /* 购物车标志 */
    private ImageView imageViewShoppingCar;
    /* 购物车商品数量标志 */
    private ImageView imageViewCircle;

    /* 搜索关键字 */
    private String search;
    /**
     * Wraps reloadFirstPage so that onStart can post the page-1 reload and onActivityResult can
     * run it at once.
     */
    private final StartReload startReload = new StartReload(new Runnable() {
        @Override
        public void run() {
            reloadFirstPage();
        }
    });
    /* 全品类查询、分类查询的查询码 */
    private String keyCode;

    /* 商品实体容器 */
    private GoodsListData goodsListData;

    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 总页数
     */
    private int totalPage = 1;

    /**
     * 筛选条件
     */
    // 价格
    private ArrayList<FilterValueData> priceList;
    // 产地
    private ArrayList<FilterValueData> prodareaList;
    // 品牌
    private ArrayList<FilterValueData> brandList;
    // 包装
    private ArrayList<FilterValueData> packitemList;

    /**
     * Holds the fixed shop-type options that setTypeList rebuilds after each response. Unlike the
     * other four option lists, filterListener does not pass it on; it is reachable only through
     * getTypeList.
     */
    private ArrayList<FilterValueData> typeList;
    /**
     * 筛选条件请求参数
     */
    private int type = 0;
    /**
     * Sort code sent with every request. It starts at 1, and in this class only setSort changes
     * it. The type field likewise starts at 0 and changes only through setType.
     */
    private int sort = 1;
    // 报价最小值
    private Double requestStartPrice;
    // 报价最大值
    private Double requestEndPrice;
    //产地
    private ArrayList<String> requestFilterList;
    // 品牌
    private ArrayList<String> requestBrandList;
    // 包装
    private ArrayList<String> requestPackitemList;

    /**
     * Holds the ids of the chosen shop types, filled from the filter result's 店铺业态 list and sent
     * with each request. setTypeList marks an option selected when its id is in this list. It is a
     * different list from typeList, which holds the option objects.
     */
    ArrayList<Integer> typelist;

    // 购物车商品数量
    public int shoppingCount = 1;

    /**
     * Category query code from the launching intent. It may be null until goodsListNet first runs,
     * which replaces null with an empty string.
     */
    public String getKeyCode() {
        return keyCode;
    }

    /**
     * Keyword from the search screen. goodsListNet replaces null with an empty string.
     */
    public String getSearch() {
        return search;
    }

    public ArrayList<FilterValueData> getPackitemList() {
        return packitemList;
    }

    public ArrayList<FilterValueData> getBrandList() {
        return brandList;
    }

    /**
     * This is -1.0 when no price range is chosen, once goodsListNet or a filter result has set it.
     * Before either has run it is null.
     */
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

    public ArrayList<String> getRequestPackitemList() {
        return requestPackitemList;
    }

    public ArrayList<String> getRequestBrandList() {
        return requestBrandList;
    }

    public ArrayList<FilterValueData> getPriceList() {
        return priceList;
    }

    public ArrayList<FilterValueData> getTypeList() {
        return typeList;
    }

    public ArrayList<Integer> getTypelist() {
        return typelist;
    }

    /* 存放搜索之后的数据的容器 */
    private ArrayList<GoodsListData> dataList;

    // 是否获取数据成功
    private boolean isSuccess = false;

    /**
     * initialize must run before adapter and setListener, because both use the views it looks up.
     * The list layout is shown first, which is what onCheckedChanged shows for an unchecked
     * toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        initialize();

        listRels.setVisibility(View.VISIBLE);
        gridRels.setVisibility(View.GONE);
        // This is null when the intent has no such extra, and goodsListNet then sends an empty
        // string.
        keyCode = getIntent().getStringExtra("keyCode");

        adapter();
        setListener();
    }

    // 刷新界面
    @Override
    protected void onStart() {
        // This runs every time the screen becomes visible, including on return from the filter or
        // search screen, so page 1 is reloaded with the current search and filters. The reload is
        // posted, so it runs once the return is complete; a filter or search result reloads at once
        // instead.
        super.onStart();
        startReload.post();
    }

    // Drops the loaded goods and asks for page 1 with the current search and filters.
    private void reloadFirstPage() {
        // goodsListNet takes the page only as an argument and does not store it. Setting 1 here
        // makes goodsGet treat the response as a first page and compare page 1 with totalPage for
        // the footer.
        setCurrentPage(1);
        dataList.clear();
        goodsListViewAdapter.notifyDataSetChanged();
        goodsListGridAdapter.notifyDataSetChanged();
        goodsListNet(1);
        // goodsListNet has already turned a null keyword into an empty string, so the box never
        // receives null from here.
        editTextSearch.setText(search);
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * goodsGet compares this value with totalPage and clears dataList when it is 1. Whoever asks
     * for a page must store it here as well as passing it to goodsListNet.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    /**
     * Becomes true once a response with a non-null goods list has been handled. In this class only
     * setIsSuccess sets it back.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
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

    // 筛选界面和搜索界面的返回事件

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 carries the filter bundle and code 1 carries the search keyword. Other
        // codes are ignored.
        switch (requestCode) {
            case 0:
                // Any result but RESULT_OK leaves the current filters and keyword unchanged.
                if (resultCode == RESULT_OK) {

                    // Each filter group arrives as a parcelable list under its own label key
                    // inside the "filter" bundle.
                    Bundle bundle = data.getBundleExtra("filter");

                    // 价格
                    ArrayList<FilterValueData> prices = (ArrayList<FilterValueData>) bundle
                            .<FilterValueData>getParcelableArrayList("价格");
                    // Only the first price entry is used. For example, a first entry of 10.0 to
                    // 50.0 sets the range 10.0 to 50.0. An empty list sets both bounds to -1.0,
                    // which is also what goodsListNet sends when no range is set.
                    if (prices.size() > 0) {
                        requestStartPrice = prices.get(0).getStartPrice();
                        requestEndPrice = prices.get(0).getEndPrice();
                    } else {
                        requestStartPrice = -1.0;
                        requestEndPrice = -1.0;
                    }

                    // 产地
                    requestFilterList.clear();
                    // Each chosen place is stored by its value as a string. When the list is
                    // missing, the request list stays cleared, which removes that filter.
                    ArrayList<FilterValueData> areas = (ArrayList<FilterValueData>) bundle
                            .<FilterValueData>getParcelableArrayList("产地");
                    if (null != areas) {
                        for (FilterValueData prodareaData : areas) {
                            requestFilterList.add(String.valueOf(prodareaData.getValue()));
                        }
                    }

                    // 品牌
                    requestBrandList.clear();
                    // Brands are stored the same way as places, by value as strings.
                    ArrayList<FilterValueData> brands = (ArrayList<FilterValueData>) bundle
                            .<FilterValueData>getParcelableArrayList("品牌");
                    if (null != brands) {
                        for (FilterValueData brandData : brands) {
                            requestBrandList.add(String.valueOf(brandData.getValue()));
                        }
                    }

                    // 包装
                    requestPackitemList.clear();
                    // Packaging choices are stored the same way, into requestPackitemList.
                    ArrayList<FilterValueData> packitems = (ArrayList<FilterValueData>) bundle
                            .<FilterValueData>getParcelableArrayList("包装");
                    if (null != packitems) {
                        for (FilterValueData packitemData : packitems) {
                            requestPackitemList.add(String.valueOf(packitemData.getValue()));
                        }
                    }

                    // 店铺业态
                    typelist.clear();
                    // Shop types are stored by id rather than by value, so setTypeList can match
                    // them against its fixed ids 70 to 73.
                    ArrayList<FilterValueData> dynamicList = (ArrayList<FilterValueData>) bundle
                            .<FilterValueData>getParcelableArrayList("店铺业态");
                    if (null != dynamicList) {
                        if (dynamicList.size() > 0) {
                            for (FilterValueData typeData : dynamicList) {
                                typelist.add(typeData.getId());
                            }
                        }
                    }

                    // The reload left for after the start is dropped, so page 1 is asked for once.
                    startReload.now();
                }
                break;

            case 1:
                if (resultCode == RESULT_OK) {
                    // The new keyword replaces the old one and the filters stay as they are. If
                    // the extra is null, goodsListNet sends it as an empty string.
                    search = data.getStringExtra("keyWord");
                    startReload.now();
                }
                break;

            default:
                break;
        }
    }

    // 初始化适配器
    private void adapter() {

        // Only the list view gets this footer; the grid has none, so the footer text set in
        // goodsGet shows only in list mode.
        view = LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
        // 获取视图底部的控件
        textViewFooter = (TextView) view.findViewById(R.id.activity_shop_list_footer);
        // 添加视图底部
        listView.getRefreshableView().addFooterView(view, null, false);
        // 设置适配器
        listView.setAdapter(goodsListViewAdapter);
        // 设置适配器
        gridView.setAdapter(goodsListGridAdapter);

    }

    // 初始化控件
    private void initialize() {

        goodsListViewAdapter = new GoodsListViewAdapter(dataList, this);
        goodsListGridAdapter = new GoodsListGridAdapter(dataList, this);

        // This is the list object the item listeners receive in setListener and the adapters
        // receive through setDataList in goodsGet.
        dataList = new ArrayList<GoodsListData>();
        // 购物车商品数量
        textViewCount = (TextView) findViewById(R.id.activity_goods_list_shopping_count);
        // 购物车商品数量标志
        imageViewCircle = (ImageView) findViewById(R.id.activity_goods_list_circle);
        // 返回顶部
        imageViewReturn = (ImageView) findViewById(R.id.activity_goods_list_return_top);
        // 购物车标志
        imageViewShoppingCar = (ImageView) findViewById(R.id.activity_goods_list_shopping_car);
        // 列表样式
        listRels = (RelativeLayout) findViewById(R.id.activity_goods_list_rels);
        // 表格样式
        gridRels = (RelativeLayout) findViewById(R.id.activity_goods_grid_rels);
        // 获取存放筛选数据的容器listView组件
        listView = (PullToRefreshListView) findViewById(R.id.goods_list_detail);
        // 获取存放筛选数据的容器gridView组件
        gridView = (PullToRefreshGridView) findViewById(R.id.goods_list_gridView);
        // 列表/表格样式切换
        headSearchForm = (CheckBox) findViewById(R.id.head_search_form);
        // 顶部搜索框
        editTextSearch = (TextView) findViewById(R.id.goods_list_search);
        // 综合排序
        relativeLayoutMultiple = (RelativeLayout) findViewById(R.id.activity_goods_list_multiple);
        // 按价格排序
        relativeLayoutPrice = (RelativeLayout) findViewById(R.id.activity_goods_list_price);
        // 按销量排序
        relativeLayoutVolume = (RelativeLayout) findViewById(R.id.activity_goods_list_volume);
        // 按筛选排序
        relativeLayoutFilter = (RelativeLayout) findViewById(R.id.activity_goods_list_filter);

        // 筛选参数的容器
        priceList = new ArrayList<FilterValueData>();
        prodareaList = new ArrayList<FilterValueData>();
        requestFilterList = new ArrayList<String>();
        requestBrandList = new ArrayList<String>();
        requestPackitemList = new ArrayList<String>();
        brandList = new ArrayList<FilterValueData>();
        packitemList = new ArrayList<FilterValueData>();
        typeList = new ArrayList<FilterValueData>();
        // Every list must exist before the first request and before any activity result arrives.
        // goodsListNet sends the request lists as they are, and onActivityResult clears them
        // without a null check.
        typelist = new ArrayList<Integer>();
    }

    // 初始化监听事件
    private void setListener() {

        // Every listener is handed this activity. The list and the grid each get their own
        // refresh, item and scroll listener. The sort, return-top and cart clicks each get a
        // GoodsListOnClickListener that holds both views.
        GoodsListRefreshListener goodsListRefreshListener = new GoodsListRefreshListener(this);
        listView.setOnRefreshListener(goodsListRefreshListener);

        listView.setOnItemClickListener(new GoodsListOnItemListener(this, dataList));

        relativeLayoutMultiple.setOnClickListener(new GoodsListOnClickListener(this, listView,
                gridView));

        relativeLayoutPrice
                .setOnClickListener(new GoodsListOnClickListener(this, listView, gridView));

        relativeLayoutVolume.setOnClickListener(new GoodsListOnClickListener(this, listView,
                gridView));

        imageViewReturn
                .setOnClickListener(new GoodsListOnClickListener(this, listView, gridView));

        // The activity handles the toggle itself and swaps which layout is visible in
        // onCheckedChanged.
        headSearchForm.setOnCheckedChangeListener(this);

        editTextSearch.setOnClickListener(new GoodsListSearchListener(this));

        imageViewShoppingCar.setOnClickListener(new GoodsListOnClickListener(this, listView,
                gridView));

        GoodsGridRefreshListener goodsGridRefreshListener = new GoodsGridRefreshListener(this);
        gridView.setOnRefreshListener(goodsGridRefreshListener);

        gridView.setOnItemClickListener(new GoodsListGridOnItemListener(this, dataList));

        // Both views drive the same return-top button, so whichever one is visible and scrolling
        // controls it.
        listView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));

        gridView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));

    }

    // 跳转到筛选页面
    private void filterListener() {
        // Called on every response, so a new listener replaces the old one each time. It receives
        // the same list objects that setPriceList and the other setters refill in place. The
        // filter button has no listener until the first response is handled.
        relativeLayoutFilter.setOnClickListener(new GoodsListFilterListener(this, priceList,
                prodareaList, brandList, packitemList));
    }

    // 初始化商品列表的数据
    public void goodsListNet(int currentPage) {
        // Null price bounds become -1.0, and a null keyword or key code becomes an empty string,
        // so those values are never sent as null. The filter lists are passed as they are, and
        // currentPage is not changed here.
        if (null == requestStartPrice) {
            requestStartPrice = (double) -1;
        }
        if (null == requestEndPrice) {
            requestEndPrice = (double) -1;
        }
        if (null == search) {
            search = "";
        }
        if (null == keyCode) {
            keyCode = "";
        }
         HttpServer.goodsList(this, currentPage,
         getType(), getSort(), getKeyCode(), requestFilterList,
         requestBrandList, requestPackitemList,getTypelist(), requestStartPrice,
         requestEndPrice, getSearch());

    }

    // 获取数据之后，填充到界面上
    public void goodsGet(GoodListBean goodsListBean) {

        // The goods count drives the cart badge and the page total drives the footer. dataList is
        // cleared only when currentPage is 1, so any later page appends after the rows already
        // shown.
        ArrayList<GoodsListUserBean> list = goodsListBean.getClassGoodsList();
        shoppingCount = goodsListBean.getGoodsnum();
        totalPage = goodsListBean.getTotalPages();
        if (currentPage == 1) {
            dataList.clear();
        }
        // 价格筛选条件
        setPriceList(goodsListBean.getPriceList());
        // 产地筛选条件
        setProdareaList(goodsListBean.getProdareaList());
        // 品牌筛选条件
        setBrandList(goodsListBean.getBrandList());
        // 包装筛选条件
        setPackitemList(goodsListBean.getPackitemList());
        // The shop-type options are fixed and do not depend on the response.
        setTypeList();

        // Re-attaching here means the filter screen opens with the option lists just rebuilt
        // above.
        filterListener();

        // A null goods list skips the rows, the isSuccess flag and the footer update. The filter
        // options and the cart badge are still refreshed.
        if (null != list) {
            for (GoodsListUserBean goodsListUserBean : list) {
                // Items with state 40 are left out of the list.
                if (goodsListUserBean.getState()!=40){
                    goodsListData = new GoodsListData();
                    goodsListData.setId(goodsListUserBean.getId());
                    goodsListData.setGoodsPrice(goodsListUserBean.getPrice());
                    goodsListData.setGoodsOldPrice(goodsListUserBean.getOldprice());
                    goodsListData.setIscollection(goodsListUserBean.getIscollection());
                    goodsListData.setType(goodsListUserBean.getType());
                    goodsListData.setSendData(goodsListUserBean.getSenddate());
                    // These three fields are read with toString, which needs each of them to be
                    // present on every item that is kept.
                    goodsListData.setGoodsResource(goodsListUserBean.getPicurl().toString());
                    goodsListData.setGoodsInfo(goodsListUserBean.getName().toString());
                    goodsListData.setGoodsDetail(goodsListUserBean.getIntroduction().toString());
                    dataList.add(goodsListData);
                }

            }
            isSuccess = true;

            // Both adapters receive the same list object, so the rows are the same in both
            // layouts.
            goodsListViewAdapter.setDataList(dataList);
            goodsListGridAdapter.setDataList(dataList);
            
           
            // With currentPage 2 and totalPage 3 the footer invites another pull. Once currentPage
            // reaches totalPage it shows the end-of-list text.
            if (getCurrentPage() < getTotalPage()) {
                textViewFooter.setText("上拉加载更多");
                goodsListViewAdapter.notifyDataSetChanged();

            } else {
                textViewFooter.setText("已经到底了-_-||");
                goodsListViewAdapter.notifyDataSetChanged();

            }
        }

        // 购物车商品数量
        textViewCount.setText(String.valueOf(shoppingCount));
        // 显示购物车商品标志
        if (shoppingCount >= 1) {

            // 购物车图标
            imageViewCircle.setVisibility(View.VISIBLE);
            // 购物车图标上的数量
            textViewCount.setVisibility(View.VISIBLE);

            // A count of 100 or more shows as 99+; for example, 120 shows 99+ and 99 shows 99.
            if (shoppingCount >= 100) {
                textViewCount.setText("99+");
            }
        } else {
            // A count of zero or below hides both the circle and the number.
            imageViewCircle.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }

    }

    // 筛选的价格数据
    private void setPriceList(List<GoodListPriceBean> priceList) {
        // A null list keeps the previous options. Unboxing requestStartPrice here relies on
        // goodsListNet having replaced null with -1.0 before the response arrived. An option is
        // marked when its start price equals the requested start; after choosing 10.0 to 50.0, the
        // option that starts at 10.0 is marked whatever its end price.
        if (null != priceList) {
            this.priceList.clear();
            int i = 0;
            for (GoodListPriceBean goodListPriceBean : priceList) {
                FilterValueData price = new FilterValueData();
                price.setStartPrice(goodListPriceBean.getStartprice());
                price.setEndPrice(goodListPriceBean.getEndprice());
                if (requestStartPrice.doubleValue() == goodListPriceBean.getStartprice()) {
                    price.setSelect(true);
                } else {
                    price.setSelect(false);
                }
                // This counter is incremented but never read.
                i++;
                this.priceList.add(price);
            }
        }

    }

    // 筛选的产地数据
    private void setProdareaList(List<String> prodareaList) {
        // A null list keeps the previous options. Each option is rebuilt from the response and
        // marked selected when its text equals a value already in requestFilterList, so a chosen
        // place stays ticked across reloads.
        if (null != prodareaList) {
            this.prodareaList.clear();
            for (String areaData : prodareaList) {
                FilterValueData prodarea = new FilterValueData();
                prodarea.setValue(String.valueOf(areaData));
                if (null != requestFilterList && requestFilterList.size() > 0) {
                    for (int i = 0; i < requestFilterList.size(); i++) {
                        if (requestFilterList.get(i).toString().equals(String.valueOf(areaData))) {
                            prodarea.setSelect(true);
                            break;
                        }
                    }
                }
                this.prodareaList.add(prodarea);

            }
        }
    }

    // 筛选的品牌数据
    private void setBrandList(List<String> brandList) {
        // Uses the same matching as setProdareaList, against requestBrandList.
        if (null != brandList) {
            this.brandList.clear();
            for (String brandData : brandList) {
                FilterValueData brand = new FilterValueData();
                brand.setValue(String.valueOf(brandData));
                if (null != requestBrandList && requestBrandList.size() > 0) {
                    for (int i = 0; i < requestBrandList.size(); i++) {
                        if (requestBrandList.get(i).toString().equals(String.valueOf(brandData))) {
                            brand.setSelect(true);
                            break;
                        }
                    }
                }
                this.brandList.add(brand);

            }
        }
    }

    // 筛选的包装数据
    private void setPackitemList(List<String> packitemList) {
        // Uses the same matching as setProdareaList, against requestPackitemList.
        if (null != packitemList) {
            this.packitemList.clear();
            for (String packitemData : packitemList) {
                FilterValueData packitem = new FilterValueData();
                packitem.setValue(String.valueOf(packitemData));
                if (null != requestPackitemList && requestPackitemList.size() > 0) {
                    for (int i = 0; i < requestPackitemList.size(); i++) {
                        if (requestPackitemList.get(i).toString()
                                .equals(String.valueOf(packitemData))) {
                            packitem.setSelect(true);
                            break;
                        }
                    }
                }
                this.packitemList.add(packitem);

            }
        }
    }

    /**
     * Builds four shop-type options with the fixed ids 70, 71, 72 and 73. Each one is marked
     * selected when its id is in typelist. The Integer elements are unboxed for the == comparison,
     * so ids match by value.
     */
    private void setTypeList() {

        typeList.clear();

        FilterValueData type = new FilterValueData();

        type.setId(70);
        type.setValue("冰淇淋");
        if (typelist != null) {
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i) == 70) {
                    type.setSelect(true);
                    break;
                }
            }

        }
        typeList.add(type);

        FilterValueData type1 = new FilterValueData();
        type1.setId(71);
        type1.setValue("烘焙");
        if (typelist != null) {
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i) == 71) {
                    type1.setSelect(true);
                    break;
                }
            }

        }
        typeList.add(type1);

        FilterValueData type2 = new FilterValueData();
        type2.setId(72);
        type2.setValue("咖啡");
        if (typelist != null) {
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i) == 72) {
                    type2.setSelect(true);
                    break;
                }
            }

        }
        typeList.add(type2);

        FilterValueData type3 = new FilterValueData();
        type3.setId(73);
        type3.setValue("奶茶");
        if (typelist != null) {
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i) == 73) {
                    type3.setSelect(true);
                    break;
                }
            }
        }
        typeList.add(type3);
    }

    // 购物车商品数量
    public void updateCount(GoodsListShoppingBean goodsListShoppingBean) {
        // Uses the same badge rule as goodsGet: 1 to 99 shows the number, 100 or more shows 99+,
        // and anything below 1 is hidden.
        shoppingCount = goodsListShoppingBean.getGoodsnum();
        textViewCount.setText(String.valueOf(shoppingCount));
        if (shoppingCount >= 1) {
            // 显示购物车图标
            imageViewCircle.setVisibility(View.VISIBLE);
            // 显示购物车数量
            textViewCount.setVisibility(View.VISIBLE);
            if (shoppingCount >= 100) {
                textViewCount.setText("99+");
            }
        } else {

            // 隐藏购物车图标
            imageViewCircle.setVisibility(View.GONE);
            // 隐藏购物车数量
            textViewCount.setVisibility(View.GONE);
        }

    }

    // 刷新收藏状态
    public void updateCollection() {
        // Only redraws both layouts from the shared rows; this method changes no row.
        goodsListViewAdapter.notifyDataSetChanged();
        goodsListGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the grid and unchecked shows the list. Nothing is reloaded, since both
        // views are fed from the same dataList.
        if (!isChecked) {
            listRels.setVisibility(View.VISIBLE);
            gridRels.setVisibility(View.GONE);
        } else {
            listRels.setVisibility(View.GONE);
            gridRels.setVisibility(View.VISIBLE);
        }
    }

}
