/*
 * Reloads or pages the combo list in response to pull gestures. Each request sends the activity's
 * current type, sort, price range and type list to HttpServer.combo. Pull-down always requests
 * page 1 and records 1 as the current page. Pull-up first advances the stored page, then requests
 * it.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.ComboActivity;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ComboPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    private ComboActivity activity;
    private boolean isSuccess;

    public ComboPullToRefreshListener(ComboActivity activity, boolean isSuccess)
    {
        this.activity = activity;
        this.isSuccess = isSuccess;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        HttpServer.combo(activity, 1, activity.getType(), activity.getSort(), activity.getRequestStartPrice(),
            activity.getRequestEndPrice(), activity.getTypelist());
        activity.setCurrentPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // 向加载下一页数据
    	if (activity.getCurrentPage() <= activity.getTotalPage()) {
            activity.setCurrentPage(activity.getCurrentPage() + 1);
		}
        HttpServer.combo(activity,activity.getCurrentPage(), activity.getType(), activity.getSort(), activity.getRequestStartPrice(),
            activity.getRequestEndPrice(), activity.getTypelist());
    }
}
