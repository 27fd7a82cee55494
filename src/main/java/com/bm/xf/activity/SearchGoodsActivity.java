/*
 * Runs a goods search screen that shows one shared result list either as a pull-to-refresh list or
 * as a grid, switched by a checkbox. searchGoodsNet sends a page request built from the current
 * page, type, sort and keyword. goodsGet merges a returned page into dataList, records the page
 * counters, updates the footer text and the cart badge. The page counters, type, sort, keyword and
 * cart count are exposed through public getters and setters so the listener classes built in
 * initListener can read and change them. onCreate must run init, then adapter, then initListener,
 * because each step uses views or lists the earlier one created.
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
import com.bm.xf.adapter.SearchGoodsGridAdapter;
import com.bm.xf.adapter.SearchGoodsListAdapter;
import com.bm.xf.data.SearchGoodsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.SearchGoodsBean;
import com.bm.xf.http.bean.SearchGoodsUserBean;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.listener.SearchGoodsClickListener;
import com.bm.xf.listener.SearchGoodsGridRefreshListener;
import com.bm.xf.listener.SearchGoodsListGridOnItemListener;
import com.bm.xf.listener.SearchGoodsListRefreshListener;
import com.bm.xf.listener.SearchGoodsOnItemListener;
import com.bm.xf.listener.SearchGoodsSearchListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class SearchGoodsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;

    private CheckBox headSearchForm;
    private TextView editTextSearch;
    private RelativeLayout relativeLayoutMultiple, relativeLayoutPrice, relativeLayoutVolume;
    private TextView textViewCount;
    private ImageView imageViewCircle, imageViewReturn, imageViewShoppingCar;
    /**
     * Cart count shown on the badge; it starts at 1 and is replaced by the goodsnum of each page
     * that goodsGet receives.
     */
    public int shoppingCount = 1;

    private SearchGoodsGridAdapter searchGoodsGridAdapter;
    private SearchGoodsListAdapter searchGoodsListAdapter;
    private TextView textViewFooter;
    private View view;

    private RelativeLayout listRels, gridRels;

    /**
     * Reused as a scratch holder while goodsGet builds each row; every kept item gets a fresh
     * object, so rows never share one instance.
     */
    private SearchGoodsData SearchGoodsData;
    /**
     * The same instance goes to both adapters and both item listeners, so it is cleared and filled
     * in place rather than replaced.
     */
    private ArrayList<SearchGoodsData> dataList;

    private String search;
    private final StartReload startReload = new StartReload(new Runnable() {
        @Override
        public void run() {
            reloadFirstPage();
        }
    });
    /**
     * One-based page number; goodsGet overwrites it with the page number the response reports.
     */
    private int currentPage = 1;
    private int totalPage = 0;

    /**
     * Both values are sent unchanged with every search request; the click listeners change them
     * through setType and setSort.
     */
    private int type = 0;
    private int sort = 1;

    /**
     * Becomes true once a page with a non-null goods list has been merged; nothing in this class
     * sets it back to false.
     */
    private boolean isSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        init();
        // Starts on the list layout, the same state onCheckedChanged gives for an unchecked box.
        listRels.setVisibility(View.VISIBLE);
        gridRels.setVisibility(View.GONE);
        // May be null when the extra is missing; it is still sent as the keyword and shown in the
        // search box.
        search = getIntent().getStringExtra("keyWord");
        adapter();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so returning from another screen reloads page
        // 1 with the current keyword. The reload is posted, so it runs once the return is complete;
        // a new keyword reloads at once instead.
        startReload.post();
    }

    // Asks for page 1 with the current keyword.
    private void reloadFirstPage() {
        // Resets the counter before the request so that a later load-more starts from page 1
        // again.
        setCurrentPage(1);
        searchGoodsNet(1);
        editTextSearch.setText(search);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Only a confirmed result replaces the keyword and restarts from page 1.
                if (resultCode == RESULT_OK){
                    // The result intent is read only when the result is RESULT_OK.
                    search = data.getStringExtra("keyWord");
                    startReload.now();
                }
                break;
        }
    }

    public String getSearch() {
        return search;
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

    private void adapter() {
        // The footer is added before setAdapter, which older Android versions require for header
        // and footer views. Passing false makes it unselectable, so taps on it never reach the
        // item listener. Only the list view gets this footer; the grid has none.
        view = LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
        textViewFooter = (TextView) view.findViewById(R.id.activity_shop_list_footer);
        listView.getRefreshableView().addFooterView(view, null, false);
        //ListView设置适配器
        searchGoodsListAdapter = new SearchGoodsListAdapter(this, dataList);
        listView.setAdapter(searchGoodsListAdapter);

        //GridView设置适配器
        searchGoodsGridAdapter = new SearchGoodsGridAdapter(this, dataList);
        gridView.setAdapter(searchGoodsGridAdapter);
    }

    private void init() {
        // Must exist before adapter() and initListener() run, since both hand this list to other
        // objects.
        dataList = new ArrayList<SearchGoodsData>();

        textViewCount = (TextView) findViewById(R.id.activity_search_goods_list_shopping_count);

        imageViewCircle = (ImageView) findViewById(R.id.activity_search_goods_list_circle);
        imageViewReturn = (ImageView) findViewById(R.id.activity_search_goods_list_return_top);
        imageViewShoppingCar = (ImageView) findViewById(R.id.activity_search_goods_list_shopping_car);

        listRels = (RelativeLayout) findViewById(R.id.activity_search_goods_list_rels);
        gridRels = (RelativeLayout) findViewById(R.id.activity_search_goods_grid_rels);

        listView = (PullToRefreshListView) findViewById(R.id.search_goods_list_detail);
        gridView = (PullToRefreshGridView) findViewById(R.id.search_goods_list_gridView);

        headSearchForm = (CheckBox) findViewById(R.id.head_search_form);

        editTextSearch = (TextView) findViewById(R.id.goods_list_search);

        relativeLayoutMultiple = (RelativeLayout) findViewById(R.id.activity_search_goods_list_multiple);
        relativeLayoutPrice = (RelativeLayout) findViewById(R.id.activity_search_goods_list_price);
        relativeLayoutVolume = (RelativeLayout) findViewById(R.id.activity_search_goods_list_volume);
    }

    private void initListener() {

        //ListView设置刷新
        SearchGoodsListRefreshListener searchGoodsListRefreshListener = new SearchGoodsListRefreshListener(this);
        // Separate refresh listeners serve the list and the grid, though both receive this
        // activity as their context.
        listView.setOnRefreshListener(searchGoodsListRefreshListener);
        //ListView设置监听器
        listView.setOnItemClickListener(new SearchGoodsOnItemListener(this, dataList));

        //GridView设置刷新
        SearchGoodsGridRefreshListener searchGoodsGridRefreshListener = new SearchGoodsGridRefreshListener(this);
        gridView.setOnRefreshListener(searchGoodsGridRefreshListener);
        //GridView设置监听器
        gridView.setOnItemClickListener(new SearchGoodsListGridOnItemListener(this, dataList));

        //编辑框监听
        editTextSearch.setOnClickListener(new SearchGoodsSearchListener(this));
        //选择框监听
        headSearchForm.setOnCheckedChangeListener(this);

        //简单监听
        imageViewReturn.setOnClickListener(new SearchGoodsClickListener(this, listView, gridView));
        imageViewShoppingCar.setOnClickListener(new SearchGoodsClickListener(this, listView, gridView));

        relativeLayoutMultiple.setOnClickListener(new SearchGoodsClickListener(this, listView, gridView));
        relativeLayoutPrice.setOnClickListener(new SearchGoodsClickListener(this, listView, gridView));
        relativeLayoutVolume.setOnClickListener(new SearchGoodsClickListener(this, listView, gridView));


        // One return-to-top button is shared by both views, and each view gets its own scroll
        // listener driving it.
        listView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));
        gridView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));
    }

    //请求列表数据
    public void searchGoodsNet(int currentPage) {
        // Reads type, sort and keyword at call time, so setters called before this take effect on
        // the next request.
        HttpServer.searchGoods(this, currentPage, getType(), getSort(), getSearch());
    }

    //请求列表数据成功后
    public void goodsGet(SearchGoodsBean searchGoodsBean){
        ArrayList<SearchGoodsUserBean> goodsList = searchGoodsBean.getGoodsList();
        shoppingCount = searchGoodsBean.getGoodsnum();
        // The page number comes from the response, not from the value passed to searchGoodsNet.
        currentPage = searchGoodsBean.getCurrentPage();
        setTotalPage(searchGoodsBean.getTotalPages());
        // Page 1 replaces the list and later pages append to it. For example, page 1 with 10 kept
        // items followed by page 2 with 8 kept items leaves 18 rows.
        if (currentPage == 1) {
            dataList.clear();
        }
        if (goodsList != null){
            for (SearchGoodsUserBean data : goodsList){
                // Items whose state is 40 are skipped and never shown.
                if (data.getState() != 40){
                    SearchGoodsData = new SearchGoodsData();
                    SearchGoodsData.setId(data.getId());
                    // A zero price is not copied, so the row keeps whatever default
                    // SearchGoodsData gives its goods price.
                    if (data.getPrice() != 0){
                        SearchGoodsData.setGoodsPrice(data.getPrice());
                    }

                    SearchGoodsData.setGoodsOldPrice(data.getOldprice());
                    SearchGoodsData.setIscollection(data.getIscollection());
                    SearchGoodsData.setType(data.getType());
                    SearchGoodsData.setSendDate(data.getSenddate());
                    SearchGoodsData.setGoodsResource(data.getPicurl().toString());
                    SearchGoodsData.setGoodsInfo(data.getName().toString());
                    SearchGoodsData.setGoodsDetail(data.getIntroduction().toString());
                    dataList.add(SearchGoodsData);
                }
            }
            isSuccess = true;
            // Both adapters receive the same filled list, so the list and grid views stay in step
            // whichever one is visible.
            searchGoodsListAdapter.setDataList(dataList);
            searchGoodsGridAdapter.setDataList(dataList);


            // totalPage only changes through setTotalPage. While currentPage < totalPage the
            // footer invites loading more.
            if (getCurrentPage() < getTotalPage()) {
                textViewFooter.setText("上拉加载更多");
                searchGoodsListAdapter.notifyDataSetChanged();
            } else {
                textViewFooter.setText("已经到底了-_-||");
                searchGoodsListAdapter.notifyDataSetChanged();
            }
            // The badge caps at "99+": 150 shows "99+" and 42 shows "42". A count below 1 hides
            // the badge.
            if (shoppingCount >= 1){
                imageViewCircle.setVisibility(View.VISIBLE);
                textViewCount.setVisibility(View.VISIBLE);
                if (shoppingCount >= 100){
                    textViewCount.setText("99+");
                } else {
                    textViewCount.setText(String.valueOf(shoppingCount));
                }
            } else {
                imageViewCircle.setVisibility(View.GONE);
                textViewCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Redraws the badge from shoppingCount using the same rule as goodsGet, for callers that
     * changed the count through setShoppingCount.
     */
    public void updateCount() {
        int num = shoppingCount;
        if (num >= 1) {
            imageViewCircle.setVisibility(View.VISIBLE);
            textViewCount.setVisibility(View.VISIBLE);
            if (num < 100) {
                textViewCount.setText(String.valueOf(num));
            } else {
                textViewCount.setText("99+");
            }
        } else{
            imageViewCircle.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the rows of both views so a changed collection state shows up without reloading the
     * data.
     */
    public void updateCollection() {
        searchGoodsListAdapter.notifyDataSetChanged();
        searchGoodsGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            listRels.setVisibility(View.VISIBLE);
            gridRels.setVisibility(View.GONE);
        } else {
            listRels.setVisibility(View.GONE);
            gridRels.setVisibility(View.VISIBLE);
        }
    }

}
