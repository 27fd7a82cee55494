/*
 * Handles pull-to-refresh for the wallet list. Pull-down does nothing, and pull-up asks the
 * activity to load another page.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.RabbitWalletActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 兔眼钱包Listener
 */
public class RabbitWalletPullListListener implements PullToRefreshBase.OnRefreshListener2<ListView>{

     private RabbitWalletActivity activity;

     /**
      * Set only in the constructor; nothing here changes it afterwards.
      */
     private int currentPage;

    public RabbitWalletPullListListener(RabbitWalletActivity activity,int currentPage){
        this.activity = activity;

        this.currentPage = currentPage;

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {


    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        // Requests currentPage + 1. Example: built with 1, every pull-up asks for page 2.
        activity.netWork(activity,currentPage + 1);

    }
}
