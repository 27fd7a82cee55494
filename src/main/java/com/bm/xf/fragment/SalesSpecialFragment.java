/*
 * Shows a paged catalogue of special-sale goods in a pull-to-refresh list and a grid. Both views
 * share one SalesData list. The fragment holds the sort, page, price range, origins and shop-type
 * ids sent with each request. onCreateView finds the views, builds both adapters over that list
 * and wires the listeners. onStart and a filter result reload page 1 through StartReload, and
 * specialNet sends the request with the fields as they stand. goodsGet turns a response into rows
 * and rebuilds the filter options with the current choices marked; it also sets the footer and the
 * cart badge.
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
import com.bm.xf.adapter.SalesGridAdapter;
import com.bm.xf.adapter.SalesListAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.SalesData;
import com.bm.xf.data.ShopData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.SalesSpecialBean;
import com.bm.xf.http.bean.SalesSpecialPriceBean;
import com.bm.xf.http.bean.SalesSpecialShoppingBean;
import com.bm.xf.http.bean.SalesSpecialUserBean;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.listener.SalesClickListener;
import com.bm.xf.listener.SalesGridOnItemListener;
import com.bm.xf.listener.SalesOnItemListener;
import com.bm.xf.listener.SalesSpecialSortListener;
import com.bm.xf.listener.SpecialFilterListener;
import com.bm.xf.listener.SpecialGridRefreshListener;
import com.bm.xf.listener.SpecialListPullToRefreshListener;
import com.bm.xf.utils.StartReload;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 特卖场
 */
public class SalesSpecialFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * 当前加入购物车的商品数量
     */
    public int shoppingCount = 0;
    /**
     * Sent unchanged as the type argument of every request; it stays 0 unless setType changes it.
     */
    private int type = 0;
    /**
     * Sort order sent with each request; it starts at 1 and is changed only through setSort.
     */
    private int sort = 1;
    /**
     * Page last asked for; goodsGet clears the rows when this is 1 and appends to them otherwise.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest response; goodsGet compares currentPage with it to pick the
     * footer text.
     */
    private int totalPage = 1;
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;
    private View view, viewFoot;
    private SalesActivity activity;
    /**
     * Becomes true only after a response whose goods list is not null; it never goes back to false
     * here.
     */
    private boolean isSuccess = false;
    private SalesListAdapter salesListAdapter;
    private SalesGridAdapter salesGridAdapter;
    private RelativeLayout relativeLayoutMultiple, relativeLayoutPrice, relativeLayoutVolume, relativeLayoutFilter, listRels, gridRels;
    private TextView textViewCount, textViewFooter;
    /**
     * The one list that both adapters and both item-click listeners are given, so rows added or
     * cleared here show in the list and the grid alike.
     */
    private ArrayList<SalesData> listData;
    private ImageView imageViewReturn, imageViewCircle, imageViewShoppingCar;
    private CheckBox headSearchForm;
    private SalesData salesData;
    /**
     * Price-range options rebuilt from each response and handed to the filter screen's click
     * listener.
     */
    private ArrayList<FilterValueData> priceList;//筛选条件--价格
    private ArrayList<FilterValueData> typeList;
    private ArrayList<FilterValueData> prodareaList;//筛选条件--产地
    /**
     * A value of -1.0 for both ends means no price range is chosen; boxed Doubles so specialNet
     * can turn a null back into -1.0 before sending.
     */
    private Double requestStartPrice = -1.0, requestEndPrice = -1.0;//筛选条件--价格区间
    /**
     * Created with the fragment and wraps reloadFirstPage, so onStart and a filter result share
     * one reload path.
     */
    private final StartReload startReload = new StartReload(new Runnable() {
        @Override
        public void run() {
            reloadFirstPage();
        }
    });
    /**
     * Origin values chosen on the filter screen, as strings; sent with the request and used to
     * mark origin options as selected.
     */
    private ArrayList<String> requestFilterList;//筛选条件---产地集合
    /**
     * Shop-type ids chosen on the filter screen, sent with the request; not the same list as
     * typeList, which holds the options shown.
     */
    ArrayList<Integer> typelist;
    private List<ShopData> allDataList;

    public double getRequestEndPrice() {
        return requestEndPrice;
    }

    public double getRequestStartPrice() {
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

    public ArrayList<FilterValueData> getTypeList() {
        return typeList;
    }


    public ArrayList<Integer> getTypelist() {
        return typelist;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity must be set before init, because init looks up the cart badge, the return-top
        // button and the head checkbox in the activity's layout.
        view = inflater.inflate(R.layout.fragment_sales, container, false);
        activity = (SalesActivity) getActivity();
        init();
        // The view mode follows the activity's header checkbox as it stands now: checked shows the
        // grid, unchecked shows the list.
        if (headSearchForm.isChecked()) {
            listRels.setVisibility(View.GONE);
            gridRels.setVisibility(View.VISIBLE);
        } else {
            listRels.setVisibility(View.VISIBLE);
            gridRels.setVisibility(View.GONE);
        }
        // adapter and initListener need the views that init has just found, so this order must be
        // kept.
        adapter();
        initListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads page 1 from scratch, so coming back from another screen refetches the
        // list instead of keeping the stale one. The reload is posted, so it runs once the return
        // is complete; a filter result reloads at once instead.
        startReload.post();
    }

    // Drops the loaded goods and asks for page 1 with the filters in effect.
    private void reloadFirstPage() {
        // Clearing and notifying first blanks both views at once, rather than leaving the old
        // goods on screen until the response comes back.
        listData.clear();
        salesListAdapter.notifyDataSetChanged();
        salesGridAdapter.notifyDataSetChanged();
        this.setCurrentPage(1);
        specialNet(currentPage);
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

    @Nullable
    @Override
    public View getView() {
        // Returns the stored root from onCreateView, so a view passed to setView replaces what
        // callers of getView receive.
        return view;
    }

    public void setView(View view) {
        this.view = view;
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

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is handled; other results are ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        // Reading the bundle and the price list assumes the filter screen always
                        // puts both under these keys.
                        Bundle bundleData = data.getBundleExtra("filter");
                        ArrayList<FilterValueData> bundlePrices = bundleData.getParcelableArrayList("价格");
                        // Only the first chosen price range is used, e.g. picking ranges 10–20 and
                        // 30–40 sends 10–20; no range resets both ends to -1.0.
                        if (bundlePrices.size() > 0) {
                            requestStartPrice = bundlePrices.get(0).getStartPrice();
                            requestEndPrice = bundlePrices.get(0).getEndPrice();
                        } else {
                            requestStartPrice = -1.0;
                            requestEndPrice = -1.0;
                        }

                        // The old origin and shop-type choices are cleared before the new ones are
                        // copied in, so unticked items drop out and nothing is counted twice.
                        requestFilterList.clear();
                        ArrayList<FilterValueData> bundleArea = bundleData.getParcelableArrayList("产地");
                        if (bundleArea != null) {
                            for (FilterValueData filterValueData : bundleArea) {
                                // Origins are kept as string values, while shop types below are
                                // kept by their integer id.
                                requestFilterList.add(String.valueOf(filterValueData.getValue()));
                            }
                        }

                        typelist.clear();
                        ArrayList<FilterValueData> bundleType = bundleData.getParcelableArrayList("店铺业态");
                        if (bundleType != null && bundleType.size() > 0) {
                            for (FilterValueData filterValueData : bundleType) {
                                typelist.add(filterValueData.getId());
                            }
                        }
                    }

                    // Resetting to page 1 makes goodsGet replace the old rows, not append to them,
                    // when the new filter's results arrive. The reload left for after the start is dropped.
                    startReload.now();
                }
                break;
        }
    }

    //适配器
    private void adapter() {
        // The footer is added only to the list; the grid shows no load-more text.
        viewFoot = LayoutInflater.from(getActivity()).inflate(R.layout.activity_shop_footer, null);
        textViewFooter = (TextView) viewFoot.findViewById(R.id.activity_shop_list_footer);
        listView.getRefreshableView().addFooterView(viewFoot, null, false);
        // Both adapters get the same listData, so a change to it needs a notify on each of them.
        salesListAdapter = new SalesListAdapter(this, listData);//实例化listView的适配器
        salesGridAdapter = new SalesGridAdapter(this, listData);
        listView.setAdapter(salesListAdapter);
        gridView.setAdapter(salesGridAdapter);
    }

    //实例化
    private void init() {
        listData = new ArrayList<>();
        listView = (PullToRefreshListView) view.findViewById(R.id.activity_sales_detail);
        gridView = (PullToRefreshGridView) view.findViewById(R.id.activity_sales_gridView);
        listRels = (RelativeLayout) view.findViewById(R.id.activity_sales_list_rels);
        gridRels = (RelativeLayout) view.findViewById(R.id.activity_sales_grid_rels);
        textViewCount = (TextView) activity.findViewById(R.id.activity_sales_shopping_count);
        imageViewCircle = (ImageView) activity.findViewById(R.id.activity_sales_circle);
        relativeLayoutMultiple = (RelativeLayout) view.findViewById(R.id.activity_sales_multiple);
        relativeLayoutPrice = (RelativeLayout) view.findViewById(R.id.activity_sales_price);
        relativeLayoutVolume = (RelativeLayout) view.findViewById(R.id.activity_sales_volume);
        relativeLayoutFilter = (RelativeLayout) view.findViewById(R.id.activity_sales_filter);
        headSearchForm = (CheckBox) activity.findViewById(R.id.head_right);
        imageViewReturn = (ImageView) activity.findViewById(R.id.activity_sales_return_top);
        imageViewShoppingCar = (ImageView) activity.findViewById(R.id.activity_sales_shopping_car);


        priceList = new ArrayList<>();//价格
        prodareaList = new ArrayList<>();//产地
        requestFilterList = new ArrayList<>();
        typelist = new ArrayList<>();//店铺业态
        typeList = new ArrayList<>();
    }

    //监听器
    private void initListener() {
        // These listeners get a copy of isSuccess as it stands now; the grid's pull-up reads the
        // current flag through isSuccess().
        SpecialListPullToRefreshListener specialListPullToRefreshListener = new SpecialListPullToRefreshListener(this, isSuccess);
        listView.setOnRefreshListener(specialListPullToRefreshListener);
        listView.setOnItemClickListener(new SalesOnItemListener(activity, listData));
        SpecialGridRefreshListener specialGridRefreshListener = new SpecialGridRefreshListener(this, isSuccess);
        gridView.setOnRefreshListener(specialGridRefreshListener);
        gridView.setOnItemClickListener(new SalesGridOnItemListener(activity, listData));
        // The return-top button, the cart icon and, until data arrives, the filter row all share
        // SalesClickListener with both views.
        imageViewReturn.setOnClickListener(new SalesClickListener(activity, listView, gridView));
        imageViewShoppingCar.setOnClickListener(new SalesClickListener(activity, listView, gridView));
        headSearchForm.setOnCheckedChangeListener(this);
        // All three sort headers share SalesSpecialSortListener, which gets the fragment and so
        // can reach setSort and the page state.
        relativeLayoutMultiple.setOnClickListener(new SalesSpecialSortListener(this));
        relativeLayoutPrice.setOnClickListener(new SalesSpecialSortListener(this));
        relativeLayoutVolume.setOnClickListener(new SalesSpecialSortListener(this));
        relativeLayoutFilter.setOnClickListener(new SalesClickListener(activity, listView, gridView));
        // Both views use the same scroll listener type, each with the return-top button.
        listView.setOnScrollListener(new ListReturnTopListener(getActivity(), imageViewReturn));
        gridView.setOnScrollListener(new ListReturnTopListener(getActivity(), imageViewReturn));
    }

    //筛选器
    private void filterListener() {
        // Replaces the filter row's first listener once a response has come in, so the filter
        // screen opens with the options and choices from the latest data.
        relativeLayoutFilter.setOnClickListener(new SpecialFilterListener(this, this.getPriceList(), this.getProdareaList(), this.getTypeList()));
    }


    //请求网络
    public void specialNet(int currentPage) {
        // The boxed price fields are reset to -1.0 if null, so unboxing them in the getters below
        // cannot throw.
        if (this.requestStartPrice == null) {
            this.requestStartPrice = -1.0;
        }
        if (this.requestEndPrice == null) {
            this.requestEndPrice = -1.0;
        }

        // The page to fetch comes from the argument, not the field, so callers must keep
        // currentPage in step themselves.
        HttpServer.salesSpecial(this, currentPage, this.getType(), this.getSort(),
                this.getRequestFilterList(),
                this.getTypelist(),
                this.getRequestStartPrice(),
                this.getRequestEndPrice());
    }

    //显示
    public void goodsGet(SalesSpecialBean salesSpecialBean) {
        // The cart count and total pages are taken from every response, even one with no goods
        // list.
        ArrayList<SalesSpecialUserBean> goodsList = salesSpecialBean.getSaleGoodsList();

        this.setShoppingCount(salesSpecialBean.getGoodsnum());
        this.setTotalPage(salesSpecialBean.getTotalPages());
        if (this.getCurrentPage() == 1) {
            listData.clear();
        }

        // Filter options are rebuilt before the rows, using the current request values to decide
        // which options show as selected.
        this.setPriceList(salesSpecialBean.getPriceList());
        this.setProdarea(salesSpecialBean.getProdareaList());
        this.setTypeList();
        filterListener();

        if (goodsList != null) {
            for (SalesSpecialUserBean data : goodsList) {
                salesData = new SalesData();
                // Each response item becomes one new SalesData; the picture URL, name and
                // introduction are read through toString, so each must be present.
                salesData.setGoodsResource(data.getPicurl().toString());
                salesData.setGoodsPrice(data.getPrice());
                salesData.setIscollection(data.getIscollection());
                salesData.setGoodsOldPrice(data.getOldprice());
                salesData.setGoodsid(data.getId());
                salesData.setGoodsInfo(data.getName().toString());
                salesData.setGoodsDetail(data.getIntroduction().toString());
                listData.add(salesData);
            }
            isSuccess = true;

            // Hands the same listData back to both adapters before notifying.
            salesListAdapter.setListData(listData);
            salesGridAdapter.setListData(listData);

            // The footer shows the end text once the current page reaches the total. For
            // example, with totalPage 3 it shows at currentPage 3, while pages 1 and 2 show the
            // load-more text.
            if (this.getCurrentPage() >= this.getTotalPage()) {
                textViewFooter.setText("已经到底了-_-||");
                textViewFooter.setVisibility(View.VISIBLE);
                salesListAdapter.notifyDataSetChanged();
            } else {
                textViewFooter.setText("上拉加载更多");
                textViewFooter.setVisibility(View.VISIBLE);
                salesListAdapter.notifyDataSetChanged();
            }

            // Badge rule: a count of 0 hides both the circle and the number, while 3 shows the
            // circle with "3".
            textViewCount.setText(String.valueOf(shoppingCount));

            if (shoppingCount >= 1) {
                imageViewCircle.setVisibility(View.VISIBLE);
                textViewCount.setVisibility(View.VISIBLE);
            } else {
                imageViewCircle.setVisibility(View.GONE);
                textViewCount.setVisibility(View.GONE);
            }
        }
    }


    //价格
    private void setPriceList(List<SalesSpecialPriceBean> list) {
        // A null list leaves the previous price options as they were, not emptied.
        if (list != null) {
            priceList.clear();
            for (SalesSpecialPriceBean data : list) {
                FilterValueData filterValueData = new FilterValueData();
                filterValueData.setStartPrice(data.getStartprice());
                filterValueData.setEndPrice(data.getEndprice());
                // An option is selected when both ends match the request exactly, e.g. request
                // 10.0–20.0 marks option 10–20 but not 10–30; with -1.0/-1.0 none match unless the
                // server sends that range.
                if (this.requestStartPrice.doubleValue() == data.getStartprice()
                        && this.requestEndPrice.doubleValue() == data.getEndprice()) {
                    filterValueData.setSelect(true);
                } else {
                    filterValueData.setSelect(false);
                }
                priceList.add(filterValueData);
            }
        }

    }

    //产地
    private void setProdarea(List<String> list) {
        // The list is cleared first, so each response replaces the origin options instead of
        // adding to them.
        prodareaList.clear();
        for (String data : list) {
            FilterValueData filterValueData = new FilterValueData();
            filterValueData.setValue(String.valueOf(data));
            // An origin is selected when its string equals any chosen value; the loop stops at the
            // first match.
            if (this.requestFilterList != null && this.requestFilterList.size() > 0) {
                for (int i = 0; i < this.requestFilterList.size(); i++) {
                    if (this.requestFilterList.get(i).toString().equals(String.valueOf(data))) {
                        filterValueData.setSelect(true);
                        break;
                    }
                }
            }
            prodareaList.add(filterValueData);
        }
    }

    //店铺类型
    private void setTypeList() {
        // Builds four fixed shop-type options with ids 70 to 73 in this order; each is selected
        // when typelist holds its id.
        typeList.clear();
        FilterValueData filterValueData = new FilterValueData();
        filterValueData.setId(70);
        filterValueData.setValue("冰淇淋");
        if (this.typelist != null) {
            for (int i = 0; i < this.typelist.size(); i++) {
                // The Integer from typelist is unboxed for this comparison, so the test is by
                // value and not by object identity.
                if (this.typelist.get(i) == 70) {
                    filterValueData.setSelect(true);
                    break;
                }
            }
        }


        typeList.add(filterValueData);

        FilterValueData filterValueData1 = new FilterValueData();
        filterValueData1.setId(71);
        filterValueData1.setValue("烘焙");
        if (this.typelist != null) {
            for (int i = 0; i < this.typelist.size(); i++) {
                if (this.typelist.get(i) == 71) {
                    filterValueData1.setSelect(true);
                    break;
                }
            }
        }

        typeList.add(filterValueData1);


        FilterValueData filterValueData2 = new FilterValueData();
        filterValueData2.setId(72);
        filterValueData2.setValue("咖啡");
        if (this.typelist != null) {
            for (int i = 0; i < this.typelist.size(); i++) {
                if (this.typelist.get(i) == 72) {
                    filterValueData2.setSelect(true);
                    break;
                }
            }
        }

        typeList.add(filterValueData2);

        FilterValueData filterValueData3 = new FilterValueData();
        filterValueData3.setId(73);
        filterValueData3.setValue("奶茶");
        if (this.typelist != null) {
            for (int i = 0; i < this.typelist.size(); i++) {
                if (this.typelist.get(i) == 73) {
                    filterValueData3.setSelect(true);
                    break;
                }
            }
        }

        typeList.add(filterValueData3);

    }

    //更新购物车
    public void updateShoppingCount(SalesSpecialShoppingBean salesSpecialShoppingBean) {
        // Sets the cart count from the shopping response and applies the same badge rule as
        // goodsGet: shown at 1 or more, hidden at 0.
        this.setShoppingCount(salesSpecialShoppingBean.getGoodsnum());
        textViewCount.setText(String.valueOf(shoppingCount));
        if (shoppingCount >= 1) {
            imageViewCircle.setVisibility(View.VISIBLE);
            textViewCount.setVisibility(View.VISIBLE);
        } else {
            imageViewCircle.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
    }

    //列表与网格切换
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching only swaps which container is visible; both views keep their rows and scroll
        // position.
        if (!isChecked) {
            listRels.setVisibility(View.VISIBLE);
            gridRels.setVisibility(View.GONE);
        } else {
            listRels.setVisibility(View.GONE);
            gridRels.setVisibility(View.VISIBLE);
        }
    }

    //更新关注
    public void updateCollect() {

        // Both adapters are notified, because a follow change can affect rows in either view.
        salesListAdapter.notifyDataSetChanged();
        salesGridAdapter.notifyDataSetChanged();

    }

}
