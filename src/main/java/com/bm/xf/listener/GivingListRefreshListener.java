/*
 * Pull-to-refresh handler for a list: pull-down reloads page 1 and pull-up requests the next page,
 * both with the fragment's current type, sort, filters and price range.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class GivingListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private SalesGivingFragment fragment;
    private boolean isSuccess ;

    public GivingListRefreshListener(SalesGivingFragment fragment,boolean isSuccess){
        this.fragment = fragment;
        this.isSuccess = isSuccess;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        fragment.setCurrentPage(1);
        HttpServer.salesGiving(fragment,1,fragment.getType(),fragment.getSort(),fragment.getRequestFilterList(),fragment.getTypelist(),fragment.getRequestStartPrice(),fragment.getRequestEndPrice());

    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // Uses <=, so the page still advances from the last one: at page 3 of 3 it moves to 4, and
        // page 4 is requested.
        if(fragment.getCurrentPage() <= fragment.getTotalPage()){
            fragment.setCurrentPage(fragment.getCurrentPage() + 1);
        }
        HttpServer.salesGiving(fragment,fragment.getCurrentPage(),fragment.getType(),fragment.getSort(),fragment.getRequestFilterList(),fragment.getTypelist(),fragment.getRequestStartPrice(),fragment.getRequestEndPrice());
        // The fragment's flag is cleared right after the request is issued, not when it finishes.
        fragment.setIsSuccess(false);

    }

}
