/*
 * Switches the shop between list and grid display when the header toggle changes. Unchecked shows
 * the pull-to-refresh list and hides the grid. Checked builds a grid adapter over the goods list
 * given at construction, attaches it to the grid and swaps visibility the other way.
 */
package com.bm.xf.listener;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.adapter.IceCreamShopGridAdapter;
import com.bm.xf.data.ShopData;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/***
 * 冰淇淋店铺listview和gridview点击切换事件
 */
public class IceCreamShopCheckedListener implements
        CompoundButton.OnCheckedChangeListener {
    private IceCreamShopActivity activity;
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;
    private ArrayList<ShopData> listData;

    public IceCreamShopCheckedListener(IceCreamShopActivity activity,
                                       PullToRefreshListView listView, PullToRefreshGridView gridView, ArrayList<ShopData> listData) {
        this.activity = activity;
        this.listView = listView;
        this.gridView = gridView;
        this.listData = listData;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the toggle with id head_right is handled; changes from any other compound button
        // fall to the default case and do nothing.
        switch (buttonView.getId()) {
            case R.id.head_right:
                if (!isChecked) {
                    // 未选中时显示listView,隐藏gridView
                    listView.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                } else {
                    // A new adapter is created on every switch to grid mode rather than reused, so
                    // the grid is rebound each time the toggle is checked.
                    IceCreamShopGridAdapter iceCreamShopGridAdapter = new IceCreamShopGridAdapter(activity, listData);
                    Log.i("ssssssssssssssssss", "ssssssssssssssss" + gridView);
                    gridView.setAdapter(iceCreamShopGridAdapter);
                    // 否则隐藏listView,显示gridView,并将数据传递过去绑定
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);

                    // Notifying after setAdapter asks the grid to redraw from the adapter's
                    // current data.
                    iceCreamShopGridAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

}
