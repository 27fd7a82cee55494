/*
 * Shows an order's goods, grouped by shipment, in an expandable list. onCreate reads the "OrderId"
 * extra, attaches the adapter, then calls netWork, which hands this activity and the id to
 * HttpServer.logisticsGoodsListNet. The public updateUI takes a LogisticsGoodsDataBean and turns
 * each shipped parcel into a group with state 1. All unshipped goods are collected into one
 * trailing group with state 0. After binding, every group is expanded, and group clicks are
 * swallowed, so the groups stay open.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.bm.xf.R;
import com.bm.xf.adapter.LogisticsGoodsListAdapter;
import com.bm.xf.data.LogisticsGoodsData;
import com.bm.xf.data.LogisticsListData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.LogisticsGoodsDataBean;
import com.bm.xf.http.bean.LogisticsGoodsGoodsDataBean;
import com.bm.xf.http.bean.LogisticsGoodsOrderDataBean;
import com.bm.xf.http.bean.LogisticsGoodsSecondDataBean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsGoodsListActivity extends BaseActivity {
    private String id = "";
    private ExpandableListView expandableListView;
    private LogisticsGoodsListAdapter logisticsGoodsListAdapter;
    private String waybillno;
    List<LogisticsListData> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_goods_list);
        setTitle(getString(R.string.logistics_detail));
        // getStringExtra returns null when the extra is absent, so id can be null here despite its
        // "" initial value.
        id = getIntent().getStringExtra("OrderId");
        init();
        initListView();
        netWork();
    }

    private void init() {
        expandableListView = (ExpandableListView) findViewById(R.id.activity_logistics_goods_list_listView);
    }

    private void initListView() {
        logisticsGoodsListAdapter = new LogisticsGoodsListAdapter(this);
        expandableListView.setAdapter(logisticsGoodsListAdapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the list's default expand/collapse toggle
                // never runs; groups stay as updateUI left them.
                return true;
            }
        });
    }

    /**
     * 初始化值
     */
    public void updateUI(LogisticsGoodsDataBean logisticsGoodsDataBean) {
        // A new list is built on every call, so a repeated updateUI replaces the shown data
        // instead of appending to it.
        dataList = new ArrayList<LogisticsListData>();
        List<LogisticsGoodsSecondDataBean> shippingList = logisticsGoodsDataBean.getData();
        // A null shipment list yields no shipped groups. A null goods list inside a parcel still
        // adds that parcel's group, just with no children.
        if (shippingList != null) {
            for (LogisticsGoodsSecondDataBean bean : shippingList) {
                LogisticsListData data = new LogisticsListData();
                data.setState(1);// 已发货
                data.setNcOrderId(bean.getNcorderid());
                data.setOrderId(bean.getOrderid());
                data.setPostCode(bean.getPostcode());
                data.setWaybillno(bean.getWaybillno());
                data.setPostName(bean.getPostname());
                List<LogisticsGoodsGoodsDataBean> goodsList = bean.getGoodsList();
                if (goodsList != null) {
                    for (LogisticsGoodsGoodsDataBean goodsDataBean : goodsList) {
                        LogisticsGoodsData goodsData = new LogisticsGoodsData();
                        goodsData.setName(goodsDataBean.getName());
                        goodsData.setGoodsNumber(goodsDataBean.getGoodsnum());
                        goodsData.setPrice(goodsDataBean.getPrice());
                        goodsData.setPicUrl(goodsDataBean.getPicurl());
                        goodsData.setIntroduction(goodsDataBean.getIntroduction());
                        data.addGoods(goodsData);
                    }
                }

                dataList.add(data);
            }
        }
        // Example: a response with two parcels and three unshipped items gives dataList three
        // entries: state 1, state 1, then one state-0 group holding the three goods.
        List<LogisticsGoodsOrderDataBean> notShippedList = logisticsGoodsDataBean.getOrderGoods();
        // The unshipped group is added only when there is at least one item, so an empty list
        // produces no empty group.
        if (notShippedList != null && notShippedList.size() > 0) {
            LogisticsListData data = new LogisticsListData();
            data.setState(0);// 未发货
            // The group is added before its goods are filled in. This works because the list holds
            // the same object reference that the loop below adds goods to.
            dataList.add(data);
            for (LogisticsGoodsOrderDataBean goodsOrderDataBean : notShippedList) {
                LogisticsGoodsData goodsData = new LogisticsGoodsData();
                goodsData.setName(goodsOrderDataBean.getName());
                goodsData.setGoodsNumber(goodsOrderDataBean.getGoodsnum());
                goodsData.setPrice(goodsOrderDataBean.getPrice());
                goodsData.setPicUrl(goodsOrderDataBean.getPicurl());
                goodsData.setIntroduction(goodsOrderDataBean.getIntroduction());
                data.addGoods(goodsData);
            }
        }
        logisticsGoodsListAdapter.bindData(dataList);
        // Runs after bindData, so the count reflects the new data; each group is opened explicitly
        // because tapping cannot open it.
        for (int i = 0; i < logisticsGoodsListAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
    }


    /**
     * 网络
     */
    private void netWork() {
        // The activity itself is passed along with the order id; nothing in this class calls
        // updateUI, which is public for use from outside.
        HttpServer.logisticsGoodsListNet(this, id);
    }
}
