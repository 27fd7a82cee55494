/*
 * Drives paging for the ice-cream shop grid: a pull down reloads page 1 and a pull up requests the
 * next page. Each request is rebuilt from the activity's current type, sort, filter list and price
 * range. The activity owns the current and total page counts; this listener only reads and
 * advances them.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/****
 * 冰淇淋gridView拉刷新操作
 */
public class IceCreamGridPullToRefreshListener implements
        PullToRefreshBase.OnRefreshListener2<GridView> {
    private IceCreamShopActivity activity;
    private boolean isSuccess;

    public IceCreamGridPullToRefreshListener(IceCreamShopActivity activity,
                                             boolean isSuccess) {
        this.activity = activity;
        this.isSuccess = isSuccess;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        HttpServer.iceCreamPost(activity, 1, String.valueOf(activity.getType()),
                String.valueOf(activity.getSort()),
                activity.getRequestFilterList(),
                activity.getRequestStartPrice(), activity.getRequestEndPrice());
        // The request above already passed 1 explicitly, so resetting the counter afterwards does
        // not change what is sent. It only makes the next pull up continue from page 2.
        activity.setCurrentPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // The counter moves on only while it is at most the total page count; otherwise the
        // unchanged current page is requested. For example, with current 2 of 5, page 3 is
        // requested.
        if (activity.getCurrentPage() <= activity.getTotalPage()) {
            activity.setCurrentPage(activity.getCurrentPage() + 1);
        }
        HttpServer.iceCreamPost(activity, activity.getCurrentPage(), String.valueOf(activity.getType()),
                String.valueOf(activity.getSort()),
                activity.getRequestFilterList(),
                activity.getRequestStartPrice(), activity.getRequestEndPrice());
    }
}
