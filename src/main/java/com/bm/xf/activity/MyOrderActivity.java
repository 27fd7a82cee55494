/*
 * Shows the user's orders in a pull-to-refresh list with five filter tabs and page-by-page
 * loading. The starting tab comes from the intent's page extra in onCreate and onNewIntent, and
 * onStart reloads page 1 of whichever tab is checked. refreshUI maps the checked button to a tab
 * index, and switchTab maps that index to an order state code and sends it with the page to
 * HttpServer.getMyOrderList. updataUI turns a MyOrderList page into MyOrderData rows for
 * MyOrderAdapter. Pull down reloads page 1 and pull up asks for the page after the last one
 * recorded; refreshListView, switchTab and updataUI are synchronized on the activity.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.MyOrderAdapter;
import com.bm.xf.data.MyOrderData;
import com.bm.xf.data.MyOrderGoods;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.ConsumerOrderGoods;
import com.bm.xf.http.bean.ConsumerOrders;
import com.bm.xf.http.bean.MyOrderList;
import com.bm.xf.listener.MyOrderCheckedChangeListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public static final int TAB_ALL = 0;
    public static final int TAB_OBLIGATION = 1;
    public static final int TAB_TO_BE_SHIPPED = 2;
    public static final int TAB_GOODS_TO_BE_RECEIVED = 3;
    public static final int TAB_TO_BE_EVALUATED = 4;
    /**
     * Radio button ids in tab order: each TAB_ constant is the position of its button in this
     * array, which refreshUI relies on when turning the checked id back into an index.
     */
    public static final int[] TABS = new int[]{
            R.id.activity_my_order_tab_all_radioButton,
            R.id.activity_my_order_tab_obligation_radioButton,
            R.id.activity_my_order_tab_shipped_radioButton,
            R.id.activity_my_order_tab_received_radioButton,
            R.id.activity_my_order_tab_evaluated_radioButton
    };

    private RadioGroup tabRadioGroup;
    private RadioButton allRadioButton;
    private RadioButton obligationRadioButton;
    private RadioButton shippedRadioButton;
    private RadioButton receivedRadioButton;
    private RadioButton evaluatedRadioButton;
    private PullToRefreshListView listView;
    private View emptyView;
    private TextView emptyTextView;

    private MyOrderAdapter myOrderAdapter;
    private MyOrderCheckedChangeListener myOrderCheckedChangeListener;

    /**
     * Set only from responses in updataUI, capped at totalPages.
     */
    private int currentPage;
    private int totalPages;

    /**
     * The list most recently bound to the adapter; later pages are appended to it in place.
     */
    private List<MyOrderData> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initWidget();
        initListView();
        initListener();
        // init runs after initListener, so checking the tab taken from the intent already notifies
        // the group's listener.
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 with a loading dialog on every onStart and scrolls back to the top.
        refreshUI(1, true);
        listView.getRefreshableView().setSelection(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so init reads the new page extra rather than the
        // one that first started the activity.
        setIntent(intent);
        init();
    }

    private void init() {
        int index = getIntent().getIntExtra("page", 0);
        // Values past the last tab fall back to the all tab, while a negative value reaches
        // default and leaves the current check unchanged.
        if (index >= TABS.length) {
            index = 0;
        }
        switch (index) {
            case TAB_OBLIGATION:
                obligationRadioButton.setChecked(true);
                break;
            case TAB_TO_BE_SHIPPED:
                shippedRadioButton.setChecked(true);
                break;
            case TAB_GOODS_TO_BE_RECEIVED:
                receivedRadioButton.setChecked(true);
                break;
            case TAB_TO_BE_EVALUATED:
                evaluatedRadioButton.setChecked(true);
                break;
            case TAB_ALL:
                allRadioButton.setChecked(true);
                break;
            default:
                break;

        }
    }

    private void initWidget() {
        setTitle(getString(R.string.my_order));
        tabRadioGroup = (RadioGroup) findViewById(R.id.activity_my_order_tab_radioGroup);
        allRadioButton = (RadioButton) findViewById(R.id.activity_my_order_tab_all_radioButton);
        obligationRadioButton = (RadioButton) findViewById(R.id.activity_my_order_tab_obligation_radioButton);
        shippedRadioButton = (RadioButton) findViewById(R.id.activity_my_order_tab_shipped_radioButton);
        receivedRadioButton = (RadioButton) findViewById(R.id.activity_my_order_tab_received_radioButton);
        evaluatedRadioButton = (RadioButton) findViewById(R.id.activity_my_order_tab_evaluated_radioButton);

        listView = (PullToRefreshListView) findViewById(R.id.activity_my_order_listView);
        emptyView = findViewById(R.id.activity_my_order_empty);
        emptyTextView = (TextView) findViewById(R.id.activity_my_order_empty_textView);
    }

    private void initListView() {
        listView.setEmptyView(emptyView);
        myOrderAdapter = new MyOrderAdapter(this);
        listView.setAdapter(myOrderAdapter);
        listView.setOnRefreshListener(this);
    }

    private void initListener() {
        myOrderCheckedChangeListener = new MyOrderCheckedChangeListener(this, listView);
        tabRadioGroup.setOnCheckedChangeListener(myOrderCheckedChangeListener);
    }

    public synchronized void refreshListView(List<MyOrderData> dataList) {
        this.dataList = dataList;
        myOrderAdapter.bindData(dataList);

    }

    public void refreshUI(int currentPage, boolean showDialog) {
        // A linear search of TABS for the checked id. With nothing checked,
        // getCheckedRadioButtonId gives -1, the loop runs off the end and the index is reset to
        // the all tab.
        int index = 0;
        for (; index < TABS.length; ++index) {
            if (tabRadioGroup.getCheckedRadioButtonId() == TABS[index]) {
                break;
            }
        }
        if (index >= TABS.length) {
            index = 0;
        }
        switchTab(index, currentPage, showDialog);

    }

    public synchronized void switchTab(int index, int currentPage, boolean showDialog) {
        // Out-of-range indexes return without sending a request.
        if (index < 0 || index >= TABS.length) {
            return;
        }
        // Each tab has its own state code, with 0 for the all tab; only the last tab sets a
        // message for the empty view, and the others clear it.
        int orderState = TAB_ALL;
        switch (index) {

            case TAB_ALL:
                orderState = 0;
                emptyTextView.setText("");
                break;

            case TAB_OBLIGATION:
                orderState = 200;
                emptyTextView.setText("");
                break;
            case TAB_TO_BE_SHIPPED:
                orderState = 203;
                emptyTextView.setText("");
                break;
            case TAB_GOODS_TO_BE_RECEIVED:
                orderState = 204;
                emptyTextView.setText("");
                break;
            case TAB_TO_BE_EVALUATED:
                orderState = 205;
                emptyTextView.setText(R.string.comment_order_null);
                break;

            default:
                break;
        }

        netWork(orderState, currentPage, showDialog);
    }

    /**
     * 更新订单列表
     *
     * @param bean
     */
    public synchronized void updataUI(MyOrderList bean) {

        totalPages = bean.getTotalPages();
        // Capped so pulling up asks for at most totalPages + 1; e.g. a response saying page 5 of 3
        // stores 3. curPages below keeps the uncapped number for the first-page checks.
        currentPage = bean.getCurrentPage() > totalPages ? totalPages : bean.getCurrentPage();

        int curPages = bean.getCurrentPage();
        List<ConsumerOrders> orders = bean.getConsumerOrders();

        // The page counters above are already updated when a null order list returns here. On the
        // first page the list is emptied first.
        if (orders == null) {
            if (curPages <= 1) {
                refreshListView(new ArrayList<MyOrderData>());
            }
            return;
        }

        // Each order is copied into a MyOrderData along with its goods; a null goods list gives an
        // order with no goods.
        List<MyOrderData> dataList = new ArrayList<MyOrderData>();
        for (ConsumerOrders order : orders) {
            MyOrderData data = new MyOrderData();
            data.setNumber(order.getId());
            data.setPrice(order.getSumprice());
            data.setPayPrice(order.getPayprice());
            data.setTime(order.getOpt());
            data.setType(order.getState());

            List<ConsumerOrderGoods> goodsList = order.getConsumerOrderGoods();
            if (goodsList != null) {
                for (ConsumerOrderGoods orderGoods : goodsList) {
                    MyOrderGoods goods = new MyOrderGoods();
                    goods.setId(orderGoods.getId());
                    goods.setName(orderGoods.getName());
                    goods.setPrice(orderGoods.getPrice());
                    goods.setPicurl(orderGoods.getPicurl());
                    goods.setState(orderGoods.getState());
                    goods.setGoodsState(orderGoods.getGoodsstate());

                    data.addGoods(goods);
                }
            }

            dataList.add(data);
        }

        // 如果是第一页，就创建新数据
        if (curPages <= 1) {
            refreshListView(dataList);
        } else {
            // Later pages are added to the list already bound and then bound again, so the adapter
            // sees the grown list; e.g. 10 rows plus a page of 10 gives 20.
            this.dataList.addAll(dataList);
            refreshListView(this.dataList);
        }

    }

    // 请求订单数据
    private void netWork(int number, int currentPage, boolean showLoadingDialog) {
        HttpServer.getMyOrderList(this, number, currentPage, showLoadingDialog, listView);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull down reloads page 1 of the current tab without a loading dialog.
        refreshUI(1, false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull up asks for the page after the one recorded from the last response, keeping the
        // current tab.
        refreshUI(currentPage + 1, false);
    }

}
