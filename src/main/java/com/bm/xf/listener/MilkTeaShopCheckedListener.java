/*
 * Switches the milk tea shop between the list and grid layouts when a check button changes.
 * Checked shows the grid and hides the list; unchecked does the reverse. The adapter of the view
 * being shown is notified, so it rebinds its items from the current data as it appears.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.bm.xf.adapter.MilkTeaShopGridAdapter;
import com.bm.xf.adapter.MilkTeaShopListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MilkTeaShopCheckedListener  implements CompoundButton.OnCheckedChangeListener {

    private PullToRefreshListView listView;

    private PullToRefreshGridView gridView;
    private MilkTeaShopListAdapter milkTeaShopListAdapter;
    private MilkTeaShopGridAdapter milkTeaShopGridAdapter;


    public MilkTeaShopCheckedListener(PullToRefreshListView listView, PullToRefreshGridView gridView, MilkTeaShopListAdapter milkTeaShopListAdapter
                                    , MilkTeaShopGridAdapter milkTeaShopGridAdapter){
        this.listView=listView;
        this.gridView=gridView;
        this.milkTeaShopListAdapter=milkTeaShopListAdapter;
        this.milkTeaShopGridAdapter=milkTeaShopGridAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // GONE is used rather than INVISIBLE, so the hidden view takes no layout space and
            // exactly one of the two is on screen.
            if (isChecked) {
                listView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                milkTeaShopGridAdapter.notifyDataSetChanged();
            } else {
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                milkTeaShopListAdapter.notifyDataSetChanged();
            }

    }
}
