/*
 * Lists presale goods with paging, sorting, a list or grid layout, and a cart-count badge. Each
 * onStart resets to page 1 and calls netWork, which asks the server for the page with the current
 * type and sort. The reply is handed to updataUI, which rebuilds or extends listData and refreshes
 * the footer and badge. The list and grid views share listData through their adapters and item
 * listeners. Pull-to-refresh and click listeners receive this activity and drive paging, sorting
 * and cart updates through its public setters, netWork, addPredictGoods and updateCollect.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.PredictGoodsGridAdapter;
import com.bm.xf.adapter.PredictGoodsListAdapter;
import com.bm.xf.data.PredictGoodsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.IceCreamShoppingBean;
import com.bm.xf.http.bean.PresellGoodsBean;
import com.bm.xf.http.bean.PresellGoodsParamBean;
import com.bm.xf.listener.ListReturnTopListener;
import com.bm.xf.listener.PredictGoodsClickListener;
import com.bm.xf.listener.PredictGoodsGridItemListener;
import com.bm.xf.listener.PredictGoodsOnItemListener;
import com.bm.xf.listener.PredictGridPullToRefreshListener;
import com.bm.xf.listener.PredictListPullToRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售商品页面
 *
 */
public class PredictGoodsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    // 下标或其他额外叠加的布局
    private View view;

    // 标题上方的切换控件
    private CheckBox headSearchForm;

    // 标题控件
    private TextView textViewHead;

    // 购物车中商品的数量
    private TextView textViewCount;

    // 当前分页的状态
    private TextView textViewFooter;

    // 购物车上方的数字的背景
    private ImageView imageViewCircle;

    // 返回顶部图标
    private ImageView imageViewReturn;

    // 购物车图标
    private ImageView imageViewShoppingCar;

    // 根据价格排序的按钮
    private RelativeLayout relativeLayoutPrice;

    // 根据加收比例排序的按钮
    private RelativeLayout relativeLayoutMultiple;

    // 根据收粉量排序的按钮
    private RelativeLayout relativeLayoutVolume;

    // 列表数据相关的适配器
    private PredictGoodsListAdapter predictGoodsListAdapter;

    // 分割显示的相关适配器
    private PredictGoodsGridAdapter predictGoodsGridAdapter;

    // 用来存储商品相关信息的bean对象
    private PredictGoodsData predictGoodsData;

    // 列表模式
    private PullToRefreshListView listView;

    // 数据是否更新成功(用于控制分页加载)
    private boolean isSuccess = false;

    // 分割显示的图标控件
    private PullToRefreshGridView gridView;

    // 列表模式控件
    private RelativeLayout listRels;

    // 分割显示的控件通知
    private RelativeLayout gridRels;

    // 存放当前页面的数据
    private ArrayList<PredictGoodsData> listData;

    // 当前分页的数量
    private int currentPage = 1;

    // 分页的总页数
    private int totalPage = 0;

    // 显示类型
    private int type = 0;

    // 排序类型
    private int sort = 1;

    // 购物车中商品的数量
    private int shoppingCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_predict_goods);

        // 初始化控件
        init();

        // List mode is shown first, which matches the layout toggle checkbox starting unchecked in
        // onCheckedChanged.
        listRels.setVisibility(View.VISIBLE);
        gridRels.setVisibility(View.GONE);
        // 初始化适配器
        adapter();

        initListener();

        textViewHead.setText("预售商品");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start reloads from page 1, which replaces the list, so a return to the screen
        // never appends the current page a second time.
        setCurrentPage(1);
        // Loads page 1 with the current layout type and sort order; the reply arrives later
        // through updataUI.
        netWork();

    }

    /**
     * 获取当前页面的数据
     */
    public ArrayList<PredictGoodsData> getListData() {
        // Returns the same list object that the adapters and both item listeners were given, so
        // changes to it are seen by all of them.
        return listData;
    }

    /**
     * 设置当前页面的数据
     */
    public void setListData(ArrayList<PredictGoodsData> listData) {
        // Only the field is replaced. The item listeners built in initListener keep the list
        // object they were given then.
        this.listData = listData;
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


    public int getType() {
        return type;
    }


    /**
     * 设置显示的数据类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取当前分页的总页数
     */
    public int getTotalPage() {
        return totalPage;
    }

    /**
     * 设置当前分页的总页数
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    /**
     * 设置预售商品的数据
     */
    public void setPredictGoodsData(PredictGoodsData predictGoodsData) {
        this.predictGoodsData = predictGoodsData;
    }


    /**
     * Becomes true after a reply with a non-null goods list is handled in updataUI; it starts
     * false.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * 设置网络链接状态
     */
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * 获取购物车中商品的数量
     */
    public int getShoppingCount() {
        return shoppingCount;
    }

    /**
     * 获取列表控件
     */
    public PullToRefreshListView getListView() {
        return listView;
    }

    public void setListView(PullToRefreshListView listView) {
        this.listView = listView;
    }

    /**
     * 获取grid控件
     */
    public PullToRefreshGridView getGridView() {
        return gridView;
    }

    public void setGridView(PullToRefreshGridView gridView) {
        this.gridView = gridView;
    }

    /**
     * 初始化控件
     */
    private void init() {

        // 获取标题控件
        textViewHead = (TextView) findViewById(R.id.head_title);
        // 获取购物车中商品的数量的控件
        textViewCount = (TextView) findViewById(R.id.activity_predict_goods_shopping_count);
        // 购物车上方的数字的背景
        imageViewCircle = (ImageView) findViewById(R.id.activity_predict_goods_circle);
        // 列表模式
        listView = (PullToRefreshListView) findViewById(R.id.activity_predict_goods_detail);
        // 分割显示的控件
        gridView = (PullToRefreshGridView) findViewById(R.id.activity_predict_goods_gridView);
        // 标题上方的切换控件
        headSearchForm = (CheckBox) findViewById(R.id.head_right);
        // 获取返回顶部的按钮
        imageViewReturn = (ImageView) findViewById(R.id.activity_predict_goods_return_top);
        // 获取购物车的按钮
        imageViewShoppingCar = (ImageView) findViewById(R.id.activity_predict_goods_shopping_car);
        // 根据加价幅度排序
        relativeLayoutMultiple = (RelativeLayout) findViewById(R.id.activity_predict_goods_multiple);
        // 根据价格排序
        relativeLayoutPrice = (RelativeLayout) findViewById(R.id.activity_predict_goods_price);
        // 根据收粉量排序
        relativeLayoutVolume = (RelativeLayout) findViewById(R.id.activity_predict_goods_volume);
        // 列表模式通知
        listRels = (RelativeLayout) findViewById(R.id.activity_predict_list_rels);
        // 分割显示模式通知
        gridRels = (RelativeLayout) findViewById(R.id.activity_predict_grid_rels);

        // 初始化用存储数据的ArrayList对象
        listData = new ArrayList<PredictGoodsData>();
    }

    /**
     * 初始化适配器
     */
    private void adapter() {
        // 下标
        view = LayoutInflater.from(this).inflate(R.layout.activity_shop_footer, null);
        textViewFooter = (TextView) view.findViewById(R.id.activity_shop_list_footer);
        // The footer is added as not selectable, so taps on the paging text are not handled as
        // item clicks.
        listView.getRefreshableView().addFooterView(view, null, false);

        // 创建适配器对象（列表模式的）
        predictGoodsListAdapter = new PredictGoodsListAdapter(this, listView, gridView);

        // 分割显示用的适配器
        predictGoodsGridAdapter = new PredictGoodsGridAdapter(this, gridView);

        // 为listview设置适配器
        listView.setAdapter(predictGoodsListAdapter);

        // 为分割用控件整理适配器
        gridView.setAdapter(predictGoodsGridAdapter);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // 为listView控件设置下拉刷新监听
        PredictListPullToRefreshListener predictListPullToRefreshListener = new PredictListPullToRefreshListener(this,
                isSuccess);
        // isSuccess is a boolean passed by value, so this listener receives the field's value at
        // this moment, which is false.
        listView.setOnRefreshListener(predictListPullToRefreshListener);
        // 为listView设置条目点击监听
        listView.setOnItemClickListener(new PredictGoodsOnItemListener(this, listData));

        // 为gridView控件设置下拉刷新监听
        PredictGridPullToRefreshListener predictGridPullToRefreshListener = new PredictGridPullToRefreshListener(this,
                isSuccess);
        gridView.setOnRefreshListener(predictGridPullToRefreshListener);
        // 为gridView设置条目点击监听
        gridView.setOnItemClickListener(new PredictGoodsGridItemListener(this, listData));

        // 返回到顶部的监听
        imageViewReturn.setOnClickListener(new PredictGoodsClickListener(this, listView, gridView));

        // 购物车监听
        imageViewShoppingCar.setOnClickListener(new PredictGoodsClickListener(this, listView, gridView));

        // 列表布局和分割布局相互转换的监听
        headSearchForm.setOnCheckedChangeListener(this);

        // 根据加价幅度排序的监听
        relativeLayoutMultiple.setOnClickListener(new PredictGoodsClickListener(this, listView, gridView));

        //根据价格排序
        relativeLayoutPrice.setOnClickListener(new PredictGoodsClickListener(this, listView, gridView));

        // 根据收粉量排序
        relativeLayoutVolume.setOnClickListener(new PredictGoodsClickListener(this, listView, gridView));

        // 控制顶部图标是否显示的监听,listView
        listView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));

        // 控制顶部图标是否显示的监听,gridView
        gridView.setOnScrollListener(new ListReturnTopListener(this, imageViewReturn));
    }

    /**
     * 数据处理
     */
    public void updataUI(PresellGoodsBean presellGoodsBean) {
        // Handles one page reply. Page 1 replaces the rows and later pages append to them, then
        // both adapters get the list and the footer and cart badge are refreshed.
        List<PresellGoodsParamBean> presellGoodsParamBeans = presellGoodsBean.getPresellGoodsList();
        shoppingCount = presellGoodsBean.getGoodsnum();
        totalPage = presellGoodsBean.getTotalPages();

        // Clearing only on page 1 keeps earlier pages when more are loaded. For example, the rows
        // from page 2 are added after the rows from page 1.
        if (getCurrentPage() == 1) {
            listData.clear();
        }
        // With a null goods list nothing else runs: isSuccess, the footer and the badge are left
        // as they were, although the count and total page fields are already updated above.
        if (presellGoodsParamBeans != null) {
            for (PresellGoodsParamBean bean : presellGoodsParamBeans) {
                // Goods whose state is "40" are skipped and never shown.
                if (!bean.getState().equals("40")) {
                    predictGoodsData = new PredictGoodsData();
                    predictGoodsData.setGoodsResource(bean.getPicurl());
                    predictGoodsData.setGoodsId(bean.getId());
                    // Both prices are parsed from strings, so a non-numeric value throws
                    // NumberFormatException and stops the rest of this update.
                    predictGoodsData.setGoodsOldPrice(Double.parseDouble(bean.getOldprice()));
                    predictGoodsData.setGoodsPrice(Double.parseDouble(bean.getPrice()));
                    predictGoodsData.setGoodsInfo(bean.getName());
                    predictGoodsData.setSendDate(bean.getSenddate());
                    predictGoodsData.setGoodsDetail(bean.getIntroduction());
                    // The predict field is filled with the send date, the same value as the send
                    // date field set above.
                    predictGoodsData.setGoodsPredict(bean.getSenddate());
                    predictGoodsData.setIscollection(bean.getIscollection());
                    listData.add(predictGoodsData);
                }
            }
            isSuccess = true;

            // 为适配器设置数据
            predictGoodsListAdapter.setListData(listData);
            predictGoodsGridAdapter.setListData(listData);
            // Here the footer means the last page is reached. For example, page 3 of 3 shows the
            // end text, and page 1 with totalPage 0 does too. Page 1 of 3 shows the pull-up text.
            if (getCurrentPage() >= getTotalPage()) {
                textViewFooter.setText("已经到底了-_-||");
                textViewFooter.setVisibility(View.VISIBLE);
                // Only the list adapter is notified here; the grid adapter is only given the new
                // list by setListData.
                predictGoodsListAdapter.notifyDataSetChanged();
            } else {
                textViewFooter.setText("上拉加载更多");
                textViewFooter.setVisibility(View.VISIBLE);
                predictGoodsListAdapter.notifyDataSetChanged();
            }

            // menu的数字通知处理
            textViewCount.setText(String.valueOf(shoppingCount));
            // The badge is hidden at 0. From 1 to 99 it shows the number, and from 100 up it shows
            // "99+", so 150 shows "99+".
            if (shoppingCount > 0) {
                imageViewCircle.setVisibility(View.VISIBLE);
                textViewCount.setVisibility(View.VISIBLE);
                if (this.shoppingCount >= 100) {
                    textViewCount.setText("99+");
                }
            } else {
                imageViewCircle.setVisibility(View.GONE);
                textViewCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 网络访问
     */
    public void netWork() {
        // Uses the current page, type and sort; paging and sort listeners set these through the
        // setters before calling this method.
        HttpServer.presellGoodsListNetWork(this, getCurrentPage(), getType(), getSort());
    }

    /**
     * 使加入购物车成功数量通知
     */
    public void addPredictGoods(IceCreamShoppingBean iceCreamShoppingBean) {
        // Takes the new cart count from the add-to-cart reply and redraws the badge by the same
        // rules as updataUI.
        shoppingCount = iceCreamShoppingBean.getGoodsnum();
        textViewCount.setText(String.valueOf(shoppingCount));
        //购物车对象数据的处理
        if (shoppingCount > 0) {
            imageViewCircle.setVisibility(View.VISIBLE);
            textViewCount.setVisibility(View.VISIBLE);
            if (this.shoppingCount >= 100) {
                textViewCount.setText("99+");
            }
        } else {
            imageViewCircle.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
    }

    /**
     * 通知适配器刷新
     */
    public void updateCollect() {
        // Both adapters are notified, so a collection change shows in whichever layout is visible.
        predictGoodsListAdapter.notifyDataSetChanged();
        predictGoodsGridAdapter.notifyDataSetChanged();
    }

    /**
     * 商品切换按钮点击
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked means list mode and checked means grid mode. Only visibility changes; both
        // views keep the same data.
        if (!isChecked) {
            listRels.setVisibility(View.VISIBLE);
            gridRels.setVisibility(View.GONE);
        } else {
            listRels.setVisibility(View.GONE);
            gridRels.setVisibility(View.VISIBLE);
        }
    }
}
