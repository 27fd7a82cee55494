/*
 * Pull-to-refresh handler for the grid layout, with all paging state kept on the activity.
 * Pull-down reloads page 1 with the activity's current type and sort. Pull-up requests the next
 * page, or the same page again.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 款到发货 今日上新列表 上拉/下拉 刷新  Listener
 */
public class PredictGridPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView>{

    private PredictGoodsActivity activity;

    /**
     * 获取  判断上次刷新是否成功
     */
    private boolean isSuccess;

    /**
     * Pull-up advances the page only while the activity's last load succeeded (activity.isSuccess()).
     */
    public PredictGridPullToRefreshListener(PredictGoodsActivity activity,boolean isSuccess){
        this.activity = activity;

        this.isSuccess = isSuccess;

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {

        // Requests page 1 directly and only then updates the activity's page, so the request does
        // not depend on the page stored before.
        HttpServer.presellGoodsListNetWork(activity,1,activity.getType(),activity.getSort());

        activity.setCurrentPage(1);



    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
//        如果当前页数小于总页数 那么下次刷新按照当前页数加1刷新
        if(activity.isSuccess() && activity.getCurrentPage() < activity.getTotalPage()){

            activity.setCurrentPage(activity.getCurrentPage() + 1);

        }

        HttpServer.presellGoodsListNetWork(activity,activity.getCurrentPage(),activity.getType(),activity.getSort());

        // Cleared right after each request, so a further pull-up moves forward only if
        // setIsSuccess(true) is called in between.
        activity.setIsSuccess(false);

    }
}
