package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class GivingGridRefreshListener  implements PullToRefreshBase.OnRefreshListener2<GridView>{

    private SalesGivingFragment fragment;
    /**
     * Copied once at construction. Pull-up reads the fragment's current flag instead.
     */
    private boolean isSuccess ;

    public GivingGridRefreshListener(SalesGivingFragment fragment,boolean isSuccess){
        this.fragment = fragment;
        this.isSuccess = isSuccess;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Pull-down always restarts at page 1 with the current filters.
        fragment.setCurrentPage(1);
        HttpServer.salesGiving(fragment,1,fragment.getType(),fragment.getSort(),fragment.getRequestFilterList(),fragment.getTypelist(),fragment.getRequestStartPrice(),fragment.getRequestEndPrice());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // The page advances only if the last load succeeded and more pages remain. Otherwise the
        // same page is requested again; on page 3 of 3, page 3 is reloaded.
        if(fragment.isSuccess()){
            if(fragment.getCurrentPage() < fragment.getTotalPage()){
                fragment.setCurrentPage(fragment.getCurrentPage() + 1);
            }
        }
        HttpServer.salesGiving(fragment,fragment.getCurrentPage(),fragment.getType(),fragment.getSort(),fragment.getRequestFilterList(),fragment.getTypelist(),fragment.getRequestStartPrice(),fragment.getRequestEndPrice());
        // Clears the fragment's flag after the request is issued.
        fragment.setIsSuccess(false);
    }
}
