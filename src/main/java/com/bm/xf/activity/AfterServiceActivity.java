/*
 * Paged list of after-sale items with pull-to-refresh. onStart and pull-down request page 1, and
 * pull-up requests currentPage + 1. updateUI takes each response's paging values and rows. A first
 * page replaces the rows collected so far, later pages are appended, and the combined list is
 * handed to the adapter.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.AfterServiceListAdapter;
import com.bm.xf.data.AfterServiceData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.AfterServiceBean;
import com.bm.xf.http.bean.AfterServiceOrderBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AfterServiceActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView listView;
    private List<AfterServiceData> list;
    private AfterServiceListAdapter listAdapter;
    /**
     * Page number from the last response, limited to totalPages in updateUI.
     */
    private int currentPage = 1;
    private int totalPages;
    /**
     * List集合被添加数据
     */
    private List<AfterServiceData> allDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_service);
        init();
        setData();
        setTop();
        setAdapter();

    }

    @Override
    protected void onStart() {
        super.onStart();
        netRequest(1);
    }

    /**
     * 初始化UI
     */
    private void init() {
        listView = (PullToRefreshListView) findViewById(R.id.activity_after_service_listView);
        allDataList = new ArrayList<AfterServiceData>();
    }

    /**
     * 设置数据
     */
    private void setData() {
        setTitle(getString(R.string.after_service));
    }

    /**
     * 设置头部
     */
    private void setTop() {
        View view = getLayoutInflater().inflate(
                R.layout.activity_after_service_top, null);
        listView.getRefreshableView().addHeaderView(view);
    }

    /**
     * UI通知适配器
     */
    private void setAdapter() {
        // The adapter starts with the list field, which holds no rows here; rows arrive later
        // through setList in getList.
        listAdapter = new AfterServiceListAdapter(this, list);
        listView.setAdapter(listAdapter);
        listView.setOnRefreshListener(this);
    }

    public void updateUI(AfterServiceBean afterServiceBean) {
        // currentPage must be set before getList runs, because getList uses it to decide between
        // replacing and appending.
        currentPage = afterServiceBean.getCurrentPage();
        totalPages = afterServiceBean.getTotalPages();
        getList(afterServiceBean.getGoodsList());
        // Caps the page at the last page: page 5 of 3 becomes 3, and with totalPages 0 it becomes
        // 0, so the next pull-up asks for page 1.
        currentPage = currentPage > totalPages ? totalPages:currentPage;
    }

    public void cancelReturnGoods(AfterServiceData asd) {
        // Changes only the local row, using the same state field that getList fills from getState,
        // and redraws without a reload.
        asd.setSelect(224);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 获取List
     * @param goodsList
     */
    private void getList(List<AfterServiceOrderBean> goodsList) {
        List<AfterServiceData> asdList = new ArrayList<AfterServiceData>();
        // A null goodsList changes nothing, so the shown rows stay as they were.
        if (goodsList != null) {
            for (AfterServiceOrderBean afterServiceOrderBean : goodsList) {
                AfterServiceData asd = new AfterServiceData();
                asd.setId(afterServiceOrderBean.getId());
                asd.setAmount(afterServiceOrderBean.getGoodsnum());
                asd.setGoodsid(afterServiceOrderBean.getGoodsid());
                asd.setGoodsName(afterServiceOrderBean.getName());
                asd.setIntroduction(afterServiceOrderBean.getIntroduction());
                asd.setPhoto(afterServiceOrderBean.getPicurl());
                asd.setPrice(afterServiceOrderBean.getPrice());
                asd.setOrderNumber(afterServiceOrderBean.getOrderid());
                asd.setReturnDate(afterServiceOrderBean.getOpt());
                asd.setSelect(afterServiceOrderBean.getState());
                asdList.add(asd);
            }
            // Page 1 or lower replaces everything; page 3, for example, is appended after the rows
            // of pages 1 and 2.
            if (currentPage <= 1) {
                allDataList.clear();
                allDataList.addAll(asdList);
            } else {
                allDataList.addAll(asdList);
            }
            listAdapter.setList(allDataList);
        }
    }

    /**
     * 售后列表网络请求
     *
     * @param page
     */
    public void netRequest(int page) {
        // listView is passed along with the request.
        HttpServer.afterServiceNet(this, page, listView);
    }

    /**
     * Pull-down always restarts at page 1, so its response replaces the rows instead of adding to
     * them.
     */
    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // 下拉加载第一页数据
        netRequest(1);
    }

    /**
     * Asks for the page after the last one received; currentPage changes only when updateUI runs.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 第当前页加1
        netRequest(currentPage + 1);
    }

}
