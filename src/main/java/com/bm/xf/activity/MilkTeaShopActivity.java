/*
 * Lists drinks in a list view and a grid view that share one growing item list, with sort buttons,
 * a filter screen, a cart badge and favourite toggles. onStart posts a reload of page 1, and a
 * filter result read in onActivityResult runs that reload at once. netWork sends the page, sort
 * state, sort order, price range and chosen areas. updateUI maps the response to rows and replaces
 * or appends them by page. It then rebuilds the price and area options with the current choices
 * marked, and installs new click, pull and filter listeners. Favourite requests record an index
 * that the matching UI callback later updates.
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
import com.bm.xf.adapter.MilkTeaShopGridAdapter;
import com.bm.xf.adapter.MilkTeaShopListAdapter;
import com.bm.xf.data.FilterValueData;
import com.bm.xf.data.GoodsListDialogTypeData;
import com.bm.xf.data.ShopData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.MilkTeaAddBean;
import com.bm.xf.http.bean.MilkTeaShopBean;
import com.bm.xf.http.bean.MilkTeaShopParamBean;
import com.bm.xf.http.bean.PriceParamBean;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.listener.MilkTeaGridPullListener;
import com.bm.xf.listener.MilkTeaPullListListener;
import com.bm.xf.listener.MilkTeaShopClickListener;
import com.bm.xf.listener.MilkTeaShopFilterListener;
import com.bm.xf.listener.MilkTeaShopGridItemListener;
import com.bm.xf.listener.MilkTeaShopOnItemListener;
import com.bm.xf.listener.MilkTeaShopTopListener;
import com.bm.xf.utils.StartReload;
import com.bm.xf.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 奶茶饮品界面
 *
 */
public class MilkTeaShopActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    //判断是不是直接购买
    public int shoppingCount = 1;

    // 判断所选button的状态
    private int buttonChooseState;

    private PullToRefreshListView listView;

    private PullToRefreshGridView gridView;

    /**
     * Holds only the items mapped from the latest response; it is cleared before each one is read.
     */
    private ArrayList<ShopData> listData;
    /**
     * Every loaded page in order; both adapters and both item-click listeners read this list, and
     * favourite indexes point into it.
     */
    private List<ShopData> allDataList;

    ArrayList<FilterValueData> priceList;
    ArrayList<FilterValueData> prodareaList;

    private RelativeLayout listRels, gridRels;

    private GoodsListDialogTypeData typeData;

    private ShopData shopData;

    private TextView textViewHead, textViewCount, textViewFooter;

    private CheckBox headSearchForm;

    private ImageView imageViewCircle, imageViewReturn, imageViewShoppingCar;

    private RelativeLayout relativeLayoutMultiple;

    private RelativeLayout relativeLayoutPrice;

    private RelativeLayout relativeLayoutVolume;

    private RelativeLayout relativeLayoutFilter;

    private View view;

    private int co = 0;

    // 数据排序
    private int dataSort = 1;

    /**
     * Replaced by the page number each response reports; totalPage stays 0 until the first
     * response.
     */
    private int currentPage = 1;

    private int totalPage;


    // 获取传递过来筛选数据集合
    public ArrayList<String> listSelect;

    /**
     * Area values chosen on the filter screen; they are sent with every list request and used to
     * mark chosen areas when the area options are rebuilt.
     */
    private ArrayList<String> requestFilterList;

    /**
     * Both bounds at -1.0 mean no price range is chosen; onActivityResult returns them to -1.0
     * when the filter result has no price entry.
     */
    private  Double requestStartPrice = -1.0;

    private  Double requestEndPrice = -1.0;
    /**
     * Wraps reloadFirstPage so onStart can post it and a filter result can run it at once.
     */
    private final StartReload startReload = new StartReload(new Runnable() {
        @Override
        public void run() {
            reloadFirstPage();
        }
    });

    public Double getRequestStartPrice() {
        return requestStartPrice;
    }

    public Double getRequestEndPrice() {
        return requestEndPrice;
    }

    public ArrayList<String> getRequestFilterList() {

        return requestFilterList;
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

    public void setDataSort(int dataSort) {
        this.dataSort = dataSort;
    }

    public PullToRefreshListView getListView() {
        return listView;
    }

    public PullToRefreshGridView getGridView() {
        return gridView;
    }

    public void setGridView(PullToRefreshGridView gridView) {
        this.gridView = gridView;
    }

    private int collectionPosition;

    // 设置adapter
    private MilkTeaShopListAdapter milkTeaShopListAdapter;

    private MilkTeaShopGridAdapter milkTeaShopGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        init();
        setData();
        setAdapter();
        initListener();

        // Before any response currentPage is 1 and totalPage is 0, so 1 >= 0 holds and the
        // end-of-list text shows at start; updateUI later sets the footer from the real page
        // count.
        if (getCurrentPage() >= getTotalPage()) {
            textViewFooter.setText("已经到底了-_-||");
            textViewFooter.setVisibility(View.VISIBLE);
            milkTeaShopListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {

        // onStart runs on every return to this screen, so each visit re-requests from page 1.
        // allDataList is cleared only when the response reports page 1 or lower. The request is
        // posted, so it is sent once the return is complete; a filter result sends it at once
        // instead.
        startReload.post();
        super.onStart();
    }

    // Asks for page 1 with the filters in effect.
    private void reloadFirstPage() {
        // Only the latest-page list is emptied; allDataList keeps its rows on screen until a
        // response for page 1 or lower replaces them.
        listData.clear();
        setCurrentPage(1);
        netWork(this, currentPage, buttonChooseState, dataSort);
    }

    // 初始化
    private void init() {

        listData = new ArrayList<>();
        allDataList = new ArrayList<>();

        priceList = new ArrayList<FilterValueData>();
        prodareaList = new ArrayList<FilterValueData>();
        requestFilterList = new ArrayList<String>();

        textViewHead = (TextView) findViewById(R.id.head_title);
        textViewCount = (TextView) findViewById(R.id.activity_shop_list_shopping_count);

        imageViewCircle = (ImageView) findViewById(R.id.activity_shop_list_circle);

        listView = (PullToRefreshListView) findViewById(R.id.activity_shop_list_detail);

        gridView = (PullToRefreshGridView) findViewById(R.id.activity_shop_list_gridView);

        listRels = (RelativeLayout) findViewById(R.id.activity_shop_list_rels);
        gridRels = (RelativeLayout) findViewById(R.id.activity_shop_grid_rels);

        headSearchForm = (CheckBox) findViewById(R.id.head_right);
        imageViewReturn = (ImageView) findViewById(R.id.activity_shop_list_return_top);

        imageViewShoppingCar = (ImageView) findViewById(R.id.activity_shop_list_shopping_car);

        //默认
        relativeLayoutMultiple = (RelativeLayout) findViewById(R.id
                .activity_shop_list_multiple);
        relativeLayoutPrice = (RelativeLayout) findViewById(R.id
                .activity_shop_list_price);
        relativeLayoutVolume = (RelativeLayout) findViewById(R.id
                .activity_shop_list_volume);
        //筛选
        relativeLayoutFilter = (RelativeLayout) findViewById(R.id
                .activity_shop_list_filter);
    }

    // 设置数据
    private void setData() {
        textViewHead.setText("奶茶饮品");
        listRels.setVisibility(View.VISIBLE);
        gridRels.setVisibility(View.GONE);
    }

    //设置适配器
    private void setAdapter() {

        // 设置列表尾布局
        view = LayoutInflater.from(this).inflate(
                R.layout.activity_shop_footer, null);
        textViewFooter = (TextView) view
                .findViewById(R.id.activity_shop_list_footer);
        // The footer is added before setAdapter, which older Android ListView versions require. It
        // is marked not selectable, so taps on it are not item clicks.
        listView.getRefreshableView().addFooterView(view, null, false);
        // 设置listView及gridView
        milkTeaShopListAdapter = new MilkTeaShopListAdapter(this, listData);
        listView.setAdapter(milkTeaShopListAdapter);

        milkTeaShopGridAdapter = new MilkTeaShopGridAdapter(this, listData);
        gridView.setAdapter(milkTeaShopGridAdapter);

    }

    private void initListener() {
        //设置购物车，默认排序，价格排序，销量排序时间的监听
        MilkTeaShopClickListener listener = new MilkTeaShopClickListener(MilkTeaShopActivity.this, currentPage);
        imageViewShoppingCar.setOnClickListener(listener);
        relativeLayoutMultiple.setOnClickListener(listener);
        relativeLayoutPrice.setOnClickListener(listener);
        relativeLayoutVolume.setOnClickListener(listener);

        // 返回顶部
        imageViewReturn.setOnClickListener(new MilkTeaShopTopListener
                (listView, gridView, headSearchForm));

        // 显示gridView还是listView
        headSearchForm.setOnCheckedChangeListener(this);


    }

    //设置ListView的监听
    private void setListener() {

        MilkTeaShopOnItemListener milkTeaShopOnItemListener = new
                MilkTeaShopOnItemListener(MilkTeaShopActivity.this, allDataList);
        listView.setOnItemClickListener(milkTeaShopOnItemListener);

        MilkTeaShopGridItemListener milkTeaShopGridItemListener = new
                MilkTeaShopGridItemListener(MilkTeaShopActivity.this, allDataList);
        gridView.setOnItemClickListener(milkTeaShopGridItemListener);

        MilkTeaPullListListener pullListListener = new
                MilkTeaPullListListener(MilkTeaShopActivity.this, buttonChooseState, dataSort,
                currentPage);
        listView.setOnRefreshListener(pullListListener);

        MilkTeaGridPullListener milkTeaGridPullListener = new
                MilkTeaGridPullListener(MilkTeaShopActivity.this, buttonChooseState, dataSort,
                currentPage);
        gridView.setOnRefreshListener(milkTeaGridPullListener);

        listView.setOnScrollListener(new
                ListReturnTopListener(MilkTeaShopActivity.this, imageViewReturn));
        gridView.setOnScrollListener(new
                ListReturnTopListener(MilkTeaShopActivity.this, imageViewReturn));

    }

    /**
     * setPriceList and setProdareaList swap priceList and prodareaList for new objects, so this
     * listener is rebuilt after them to hold the current lists.
     */
    private void setFilterListener() {
        MilkTeaShopFilterListener listFilterListener = new
                MilkTeaShopFilterListener(this, priceList,
                prodareaList);
        relativeLayoutFilter.setOnClickListener(listFilterListener);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        // Request code 0 is the filter screen; any other code, or a result that is not RESULT_OK,
        // leaves the filters unchanged.
        switch (requestCode) {
            case 0:// 响应筛选返回结果。
                if (resultCode == RESULT_OK) {
                    Bundle bundleData = data.getBundleExtra("filter");
                    ArrayList<FilterValueData> priceDatas = bundleData
                            .getParcelableArrayList("价格");
                    // Only the first price entry sets the range; an empty price list clears it
                    // back to -1.0.
                    if (priceDatas.size() > 0) {
                        requestStartPrice =
                                priceDatas.get(0).getStartPrice();
                        requestEndPrice =
                                priceDatas.get(0).getEndPrice();
                    } else {
                        requestStartPrice = -1.0;
                        requestEndPrice = -1.0;
                    }

                    // 保存所选择的筛选类型（产地）
                    requestFilterList.clear();
                    ArrayList<FilterValueData> areaDatas = bundleData
                            .getParcelableArrayList("产地");
                    if (areaDatas != null) {
                        for (FilterValueData valueData : areaDatas) {
                            requestFilterList.add(String.valueOf
                                    (valueData.getValue()));
                        }
                    }
                    // Page 1 is asked for now with the new filters, and the request left for
                    // after the start is dropped.
                    startReload.now();
                }
                break;
        }
    }

    /**
     * 奶茶列表数据
     *
     * @param milkTeaShopBean
     */
    public void updateUI(MilkTeaShopBean milkTeaShopBean) {

        // The page number and total from the response drive the next page request and the footer
        // text.
        currentPage = milkTeaShopBean
                .getCurrentPage();
        totalPage = milkTeaShopBean.getTotalPages();

        List<MilkTeaShopParamBean> milkTeaShopParamBeanList = milkTeaShopBean
                .getMilkyteaGoodsList();
        listData.clear();

        if (milkTeaShopParamBeanList != null) {

            for (MilkTeaShopParamBean data : milkTeaShopParamBeanList) {
                ShopData shopData = new ShopData();
                shopData.setGoodsDetail(
                        data.getIntroduction());
                shopData.setGoodsInfo(data.getName());
                shopData.setType(data.getType());
                // The old price is always parsed, while the current price is set only when
                // present; the id and favourite flag are parsed with Integer.parseInt, which
                // throws on non-numeric text.
                shopData.setGoodsOldPrice(Double.parseDouble(data.getOldprice()
                ));
                if (data.getPrice() != null) {

                    shopData.setGoodsPrice(Double.parseDouble(data.getPrice()));
                }
                shopData.setGoodsResource(data.getPicurl());
                shopData.setGoodsId(Integer.parseInt(data.getId()));
                shopData.setIscollection(Integer.parseInt
                        (data.getIscollection()));
                listData.add(shopData);
            }

            //分页处理逻辑
            if (currentPage <= 1) {
                // Page 1 or lower replaces the gathered rows and later pages append: 10 items on
                // page 1, then 10 on page 2, give 20 rows.
                allDataList.clear();
                allDataList.addAll(listData);
            } else {
                allDataList.addAll(listData);
            }
            // Both adapters get the same gathered list, so switching views keeps the rows and
            // scroll content in step.
            milkTeaShopListAdapter.setListData(allDataList);
            milkTeaShopGridAdapter.setListData(allDataList);

            // "Load more" shows while the page is below the total. Page 3 of 3 shows the end
            // text.
            if (getCurrentPage() < getTotalPage()) {
                textViewFooter.setText("上拉加载更多");
                milkTeaShopListAdapter.notifyDataSetChanged();
            } else {
                textViewFooter.setText("已经到底了-_-||");
                milkTeaShopListAdapter.notifyDataSetChanged();
            }
        }

        //显示购物车的数量
        getShoppingNum(milkTeaShopBean.getGoodsnum());

        //设置价格列表
        setPriceList(milkTeaShopBean.getPriceList());
        //设置产地列表
        setProdareaList(milkTeaShopBean.getProdareaList());

        // Listeners and filter options are refreshed on every response, even one without a goods
        // list, while rows and footer change only when a list is present.
        setFilterListener();
        setListener();
    }

    // 获取购物车的数量
    private void getShoppingNum(int num) {

        // The count text is set first, then replaced by "99+" from 100 up: 5 shows "5", 120 shows
        // "99+", and 0 or less hides both the badge and its circle.
        textViewCount.setText(String.valueOf(num));
        if (num > 0) {
            imageViewCircle.setVisibility(View.VISIBLE);
            textViewCount.setVisibility(View.VISIBLE);
            if (num >= 100) {

                textViewCount.setText("99+");
            }
        } else {
            imageViewCircle.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }

    }

    // 获取价格（筛选）集合
    private void setPriceList(List<PriceParamBean> priceParamBeanList) {

        // A null price list keeps the previous options.
        if (priceParamBeanList != null) {
            priceList = new ArrayList<FilterValueData>();
            for (PriceParamBean data : priceParamBeanList) {
                FilterValueData filterValueData = new FilterValueData();
                filterValueData.setStartPrice(data.getStartprice());
                filterValueData.setEndPrice(data.getEndprice());

                // An option is marked chosen only when both of its bounds equal the requested ones
                // exactly, so the chosen range stays marked after each reload.
                if (requestStartPrice.doubleValue() == data.getStartprice
                        () && requestEndPrice.doubleValue() == data
                        .getEndprice()) {
                    // 如果价钱相等，则选中当前item。

                    filterValueData.setSelect(true);
                } else {
                    filterValueData.setSelect(false);
                }
                priceList.add(filterValueData);
            }
        }
    }

    // 获取产地（筛选）集合
    private void setProdareaList(List<String> prodareaListS) {

        if (prodareaListS != null) {

            // Each area option is marked chosen when its value equals any requested value; the
            // inner loop stops at the first match.
            prodareaList = new ArrayList<FilterValueData>();
            for (String data : prodareaListS) {
                FilterValueData filterValueData = new FilterValueData();
                filterValueData.setValue(String.valueOf(data));
                if (requestFilterList != null && requestFilterList.size() > 0) {
                    for (int i = 0; i < requestFilterList.size(); i++) {
                        if (requestFilterList.get(i).toString().equals(String
                                .valueOf(data))) {
                            filterValueData.setSelect(true);
                            break;
                        }
                    }
                }

                prodareaList.add(filterValueData);
            }

        }
    }

    // 设置商品添加到购物车的返回结果
    public void addUpdateUI(MilkTeaAddBean bean) {
        //然后获取购物车数量
        int goodsNum = bean.getGoodsnum();
        // The cart badge follows the count returned by the add-to-cart response.
        getShoppingNum(goodsNum);
    }

    // 添加奶茶收藏
    public void milkAddCollectionUpdateUI() {

        Tools.showToast(R.string.add_collection_success);
        // Uses the index stored by the latest milkAddCollectionNetWork call, marks that item as a
        // favourite and refreshes both views.
        allDataList.get(collectionPosition).setIscollection(1);
        milkTeaShopListAdapter.notifyDataSetChanged();
        milkTeaShopGridAdapter.notifyDataSetChanged();
    }

    // 删除奶茶收藏
    public void milkDelCollectionUpdateUI() {
        Tools.showToast(R.string.cancel_collection_success);
        // Uses the index stored by the latest milkDelCollectionNetWork call and clears that item's
        // favourite flag.
        allDataList.get(collectionPosition).setIscollection(0);
        milkTeaShopListAdapter.notifyDataSetChanged();
        milkTeaShopGridAdapter.notifyDataSetChanged();
    }

    // 奶茶列表网络请求
    public void netWork(MilkTeaShopActivity shopActivity, int currentPage,
                        int buttonChooseState, int dataSort) {
        // Sends the current price bounds and area list from the getters, with -1.0 bounds when no
        // range is chosen.
        HttpServer.milkTeaShopNetWork(this, currentPage, buttonChooseState,
                dataSort ,
                getRequestStartPrice(),getRequestEndPrice(),getRequestFilterList());
    }

    // 添加奶茶收藏请求
    public void milkAddCollectionNetWork(int collection) {

        // Stores the index into allDataList so the reply updates the same item. If another
        // favourite request starts before a reply arrives, only the newest index is kept.
        collectionPosition = collection;
        int goodsId = allDataList.get(collection).getGoodsId();
        HttpServer.milkTeaAddCollection(this, goodsId);
    }

    // 删除商品收藏的请求
    public void milkDelCollectionNetWork(int collection) {
        collectionPosition = collection;
        int goodsId = allDataList.get(collection).getGoodsId();
        HttpServer.milkTeaDelCollection(this, goodsId);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked box shows the grid and an unchecked one shows the list; both read the same
        // data.
        if (! isChecked) {
            listRels.setVisibility(View.VISIBLE);
            gridRels.setVisibility(View.GONE);
        } else {
            listRels.setVisibility(View.GONE);
            gridRels.setVisibility(View.VISIBLE);
        }
    }
}
