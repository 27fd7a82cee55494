/*
 * Drives pull-to-refresh paging for the list of products, mirroring the grid listener. A pull-down
 * reloads page 1, and a pull-up requests currentPage + 1 with the sort button and direction stored
 * at construction. The listener never updates these values, so the activity has to install a new
 * instance to move past the next page.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.BakingShopActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

// 下拉刷新上啦加载更多listview
public class BakingListPullToRefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ListView> {

    private BakingShopActivity bakingShopActivity;
    private int buttonChooseState;
    private int dataSort;
    private int currentPage;


    public BakingListPullToRefreshListener(BakingShopActivity bakingShopActivity,
                                           int buttonChooseState, int dataSort, int currentPage) {
        this.bakingShopActivity = bakingShopActivity;
        this.buttonChooseState = buttonChooseState;
        this.dataSort = dataSort;
        this.currentPage = currentPage;

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        bakingShopActivity.netRequest(bakingShopActivity, 1, buttonChooseState,
                dataSort);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Built with currentPage 1, each pull-up asks for page 2 and the same sort until a new
        // listener replaces this one.
        bakingShopActivity.netRequest(bakingShopActivity, currentPage + 1,
                buttonChooseState, dataSort);
    }

}
