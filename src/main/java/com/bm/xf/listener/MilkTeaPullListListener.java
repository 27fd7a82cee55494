/*
 * Pull-to-refresh handler for the milk tea list. A pull down requests page 1, and a pull up
 * requests currentPage + 1. Both pass the sort section and order fixed when the listener was
 * built.
 */
package com.bm.xf.listener;

import android.widget.ListView;

import com.bm.xf.activity.MilkTeaShopActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MilkTeaPullListListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private MilkTeaShopActivity activity;
    private MilkTeaShopActivity bakingShopActivity;
    private int buttonChooseState;
    private int dataSort;
    private int currentPage;


    /**
     * The values are stored as copies. The listener keeps its page and sort even if the activity's
     * own values change afterwards.
     */
    public MilkTeaPullListListener(MilkTeaShopActivity activity,int buttonChooseState,int dataSort,int currentPage){
        this.activity=activity;
        this.buttonChooseState=buttonChooseState;
        this.dataSort=dataSort;
        this.currentPage=currentPage;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.netWork(activity, 1, buttonChooseState,dataSort);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, a listener built with currentPage 1 always asks for page 2 on each pull up,
        // because the field is never incremented.
        activity.netWork(activity, currentPage + 1, buttonChooseState, dataSort);
    }
}
