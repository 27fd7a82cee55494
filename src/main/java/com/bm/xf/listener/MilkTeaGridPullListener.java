/*
 * Pull-to-refresh handler for the milk tea grid. Pulling down reloads page 1, and pulling up
 * requests the page after currentPage. Both requests use the sort button and order given at
 * construction.
 */
package com.bm.xf.listener;

import android.widget.GridView;

import com.bm.xf.activity.MilkTeaShopActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MilkTeaGridPullListener  implements PullToRefreshBase.OnRefreshListener2<GridView> {

    private MilkTeaShopActivity activity;
    private MilkTeaShopActivity bakingShopActivity;
    private int buttonChooseState;
    private int dataSort;
    private int currentPage;


    /**
     * These ints are copied once. Later changes to the activity's page or sort are seen only if a
     * new listener is set.
     */
    public MilkTeaGridPullListener(MilkTeaShopActivity activity, int buttonChooseState, int dataSort, int currentPage) {
        this.activity = activity;
        this.buttonChooseState = buttonChooseState;
        this.dataSort = dataSort;
        this.currentPage = currentPage;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        activity.netWork(activity, 1, buttonChooseState, dataSort);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // With currentPage 2 this asks for page 3. currentPage itself is never advanced here, so
        // repeated pulls request the same page.
        activity.netWork(activity, currentPage + 1, buttonChooseState, dataSort);
    }
}
