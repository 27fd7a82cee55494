/*
 * Loads the next page of the merchant rabbit list on pull-up by asking BusinessRabbitActivity for
 * page currentPage + 1; pull-down does nothing.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.BusinessRabbitActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 商家兔子管理上拉加载更多监听
 */
public class BusinessRabbitPullListViewListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private BusinessRabbitActivity activity;
    /**
     * Fixed at construction and never changed here, so every pull-up on this instance asks for the
     * same page unless the activity installs a new listener.
     */
    private int currentPage;
    public BusinessRabbitPullListViewListener(BusinessRabbitActivity activity,int currentPage){
        this.activity = activity;
        this.currentPage = currentPage;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {}

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.netWork(currentPage+1, false);
    }
}
