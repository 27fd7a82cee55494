/*
 * Pull-to-refresh handler for the list layout, with paging state kept on the activity. Pull-down
 * reloads page 1 with the current type and sort. Pull-up increments the page before requesting it.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 款到发货 console listView 上拉 下拉 刷新  Listener
 */
public class PredictListPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{

    private PredictGoodsActivity activity;

    /**
     * 获取  判断上次刷新是否成功
     */
    private boolean isSuccess;

    public PredictListPullToRefreshListener(PredictGoodsActivity activity,boolean isSuccess){
        this.activity = activity;
        this.isSuccess = isSuccess;

    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        HttpServer.presellGoodsListNetWork(activity,1,activity.getType(),activity.getSort());

        activity.setCurrentPage(1);




    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

//        如果当前页数没有大于总页数 那么下次刷新按照当前页数加1刷新

        if(activity.getCurrentPage() <= activity.getTotalPage()){

            activity.setCurrentPage(activity.getCurrentPage() + 1);

        }

        HttpServer.presellGoodsListNetWork(activity,activity.getCurrentPage(),activity.getType(),activity.getSort());


    }
}
