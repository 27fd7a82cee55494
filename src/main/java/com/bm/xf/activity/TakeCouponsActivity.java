/*
 * Coupon-claiming screen. onCreate wires a ListView with a 10dp white spacer header, a zero-height
 * footer, an empty view and a TakeCouponsAdapter. newWork then hides the empty view and asks
 * HttpServer.takeCouponsList for data with this activity. updateUI converts the response entries
 * into MyCouponsData, keeping only those that isCouponsAvailable accepts, and refreshListView
 * stores the list and binds it to the adapter. getData builds four fixed coupons without any
 * request.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.TakeCouponsAdapter;
import com.bm.xf.data.MyCouponsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.TakeCouponsListBean;
import com.bm.xf.http.bean.TakeCouponsListEntryBean;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 领取优惠券
 */
public class TakeCouponsActivity extends BaseActivity {

    private ListView listView;
    private View emptyView;
    private TakeCouponsAdapter takeCouponsAdapter;

    /**
     * Last list passed to refreshListView; it stays null until the first update that reaches it.
     */
    private List<MyCouponsData> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_coupons);

        initWidget();
        initListView();
        newWork();
    }

    private void initWidget() {
        setTitle(getString(R.string.take_coupons));

        listView = (ListView) findViewById(R.id.activity_take_coupons_listView);
        emptyView = findViewById(R.id.activity_take_coupons_empty_layout);
    }

    private void initListView() {

        View headerView = new View(this);
        AbsListView.LayoutParams headerViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                Tools.dp2px(10));
        headerView.setLayoutParams(headerViewParams);
        headerView.setBackgroundColor(getResources().getColor(R.color.white));
        // The header takes the first list position, so any position-based lookup into the data
        // must subtract one for it.
        listView.addHeaderView(headerView);

        View footererView = new View(this);
        AbsListView.LayoutParams footererViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                Tools.dp2px(0));
        footererView.setLayoutParams(footererViewParams);
        footererView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.addFooterView(footererView);

        // ListView shows this view in place of the list while the adapter reports no items.
        listView.setEmptyView(emptyView);

        takeCouponsAdapter = new TakeCouponsAdapter(this);
        listView.setAdapter(takeCouponsAdapter);
    }

    private void newWork() {
        // Hidden before the request so the empty message does not appear while the data is
        // loading.
        listView.getEmptyView().setVisibility(View.GONE);
        HttpServer.takeCouponsList(this);
    }

    public void refreshListView(List<MyCouponsData> dataList) {
        this.dataList = dataList;

        takeCouponsAdapter.bindData(dataList);
    }

    /**
     * 请求成功后刷新界面
     */
    public void updateUI(TakeCouponsListBean bean) {
        // With a null bean or a null coupon list, updateUI changes nothing.
        if (bean != null && bean.getCouponList() != null) {
            List<TakeCouponsListEntryBean> couponsList = bean.getCouponList();

            // This local list shadows the field; the field is set only through refreshListView.
            List<MyCouponsData> dataList = new ArrayList<>();

            for (TakeCouponsListEntryBean coupons : couponsList) {
                // Example: an entry with state 1, isReceive 0 and currentNum 3 is kept; the same
                // entry with currentNum 0 or isReceive 1 is dropped.
                if (isCouponsAvailable(coupons)) {
                    MyCouponsData data = new MyCouponsData();
                    data.setId(coupons.getId());
                    data.setCondition(coupons.getRequire());
                    data.setStartTime(coupons.getBeginDate());
                    data.setEndTime(coupons.getEndDate());
                    data.setPrice(coupons.getPrice());

                    dataList.add(data);
                }
            }

            // Runs even when every entry was filtered out, binding an empty list.
            refreshListView(dataList);
        }
    }

    /**
     * 判断优惠券是否可以领取
     */
    private boolean isCouponsAvailable(TakeCouponsListEntryBean coupons) {
        boolean available = true;

        // A null entry in the response list throws here, which aborts the whole update.
        if (coupons == null) {
            throw new NullPointerException("参数不能为空");
        }

        // A coupon is claimable only when state is 1, isReceive is 0 and at least one remains; the
        // true assigned at the start is always overwritten.
        if ((coupons.getState() == 1) && (coupons.getIsReceive() == 0) && (coupons.getCurrentNum() > 0)) {
            available = true;
        } else {
            available = false;
        }
        return available;
    }

    /**
     * Each of the four entries uses the current time for both start and end and shares the same
     * number string; ids run from 1 to 4.
     */
    public List<MyCouponsData> getData() {
        List<MyCouponsData> dataList = new ArrayList<>();

        MyCouponsData data = new MyCouponsData();
        data.setId(1);
        data.setPrice(100);
        data.setCondition(1000);
        data.setStartTime(new Date().getTime());
        data.setEndTime(new Date().getTime());
        data.setNumber("Vsa1A24Cea5453dSav");
        dataList.add(data);

        data = new MyCouponsData();
        data.setId(2);
        data.setPrice(1000);
        data.setCondition(2000);
        data.setStartTime(new Date().getTime());
        data.setEndTime(new Date().getTime());
        data.setNumber("Vsa1A24Cea5453dSav");
        dataList.add(data);

        data = new MyCouponsData();
        data.setId(3);
        data.setPrice(50);
        data.setCondition(1000);
        data.setStartTime(new Date().getTime());
        data.setEndTime(new Date().getTime());
        data.setNumber("Vsa1A24Cea5453dSav");
        dataList.add(data);

        data = new MyCouponsData();
        data.setId(4);
        data.setPrice(500);
        data.setCondition(2000);
        data.setStartTime(new Date().getTime());
        data.setEndTime(new Date().getTime());
        data.setNumber("Vsa1A24Cea5453dSav");
        dataList.add(data);

        return dataList;
    }
}
