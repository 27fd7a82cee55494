/*
 * Gives the shop list view the same paging as the grid listener. A pull down asks for page 1 with
 * the activity's current type, sort, filter list and price range. A pull up moves the activity's
 * page counter forward, then requests that page. Page state lives in the activity, so the grid and
 * list listeners attached to one activity advance a single shared counter.
 */
package com.bm.xf.listener;

import android.widget.ListView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.data.ShopData;
import com.bm.xf.http.HttpServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/***
 * 冰淇淋ListView下拉刷新
 */
public class IceCreamListPullToRefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ListView> {
    private IceCreamShopActivity activity;
    private ArrayList<ShopData> listData;
    private boolean isSuccess;
    private TextView textViewFooter;
    private PullToRefreshListView listView;

    public IceCreamListPullToRefreshListener(IceCreamShopActivity activity, boolean isSuccess, PullToRefreshListView listView) {
        this.activity = activity;
        this.isSuccess = isSuccess;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        HttpServer.iceCreamPost(activity, 1, String.valueOf(activity.getType()),
                String.valueOf(activity.getSort()),
                activity.getRequestFilterList(),
                activity.getRequestStartPrice(), activity.getRequestEndPrice());
        activity.setCurrentPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The footer is looked up from the activity's layout on every pull up, not once in the
        // constructor.
        textViewFooter = (TextView) activity
                .findViewById(R.id.activity_shop_list_footer);
        // Same rule as the grid: the counter advances only while it does not exceed the total page
        // count. For example, current 4 of 4 becomes 5, and page 5 is requested.
        if ((activity.getCurrentPage()) <= activity.getTotalPage()) {
            activity.setCurrentPage(activity.getCurrentPage() + 1);
        }
        HttpServer.iceCreamPost(activity, activity.getCurrentPage(), String.valueOf(activity.getType()),
                String.valueOf(activity.getSort()),
                activity.getRequestFilterList(),
                activity.getRequestStartPrice(), activity.getRequestEndPrice());
    }
}
