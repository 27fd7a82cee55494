/*
 * Pages the message list for the category the activity is showing, chosen by its type code: 50 for
 * logistics, 51 for system. Pulling down resets that category's page counter to 1 and reloads the
 * first page. Pulling up advances the counter and requests that page. Each category keeps its own
 * current and total page counts on the activity, and other type codes trigger no request.
 */
package com.bm.xf.listener;

import android.util.Log;
import android.widget.ListView;

import com.bm.xf.activity.MessageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MessageReFreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private MessageActivity activity;

    public MessageReFreshListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        switch (activity.getType()){
            case 50://物流
                //-1，设置当前页
                activity.setCurrentPage(1);
                //-2，调用物流请求网络接口
                activity.netWork(1);
                break;
            case 51://系统
                //-1,设置系统当前页
                activity.setSystemCurrentPage(1);
                //-2，调用系统网络接口
                activity.systemNetWork(1,false);
                break;
        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        switch (activity.getType()){
            case 50://物流
                //-1，判断网络数据是否到底
                if(activity.getCurrentPage()<=activity.getTotalPages()){
                    //-2，设置当前页
                    activity.setCurrentPage(activity.getCurrentPage()+1);
                }
                //-3，调用物流请求网络接口
                activity.netWork(activity.getCurrentPage());
                break;
            case 51://系统
                //-1,判断网络数据是否到底
                if(activity.getSystemCurrentPage()<=activity.getSystemTotalPages()){
                    //-2,设置请求的页数
                    activity.setSystemCurrentPage(activity.getSystemCurrentPage() + 1);
                }
                //-3，调用系统请求网络接口
                activity.systemNetWork(activity.getSystemCurrentPage(),false);
                // Logs the list's selected item, which is null when no item is selected, as is
                // usual in touch mode.
                Log.i("weizhi2",""+activity.getMessageListView().getRefreshableView().getSelectedItem());
                break;
        }
    }
}
