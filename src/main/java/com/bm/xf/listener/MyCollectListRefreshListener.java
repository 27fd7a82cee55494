/*
 * Loads pages of the collection list from pull gestures. Pulling down always requests page 1.
 * Pulling up may advance the page counter and then requests the current page; that counter is held
 * by the activity and read and written only through its getters and setters.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.MyCollectActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MyCollectListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    private MyCollectActivity activity;
    
    public MyCollectListRefreshListener(MyCollectActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        HttpServer.myCollect(activity, 1);
    }
    
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // The counter advances while it is at most the total: with a total of 3, a current page of
        // 3 becomes 4 before the request, and a page already above the total is requested again
        // unchanged.
        if (activity.getCurrentPage() <= activity.getTotalPage())
        {
            activity.setCurrentPage(activity.getCurrentPage() + 1);
        }
        HttpServer.myCollect(activity, activity.getCurrentPage());
    }
    
}
