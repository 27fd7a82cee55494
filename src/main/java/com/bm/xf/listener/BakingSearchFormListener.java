/*
 * Switches the product display between list and grid when the layout toggle changes. Checked shows
 * the grid and unchecked shows the list. Both views get their data from the two adapters passed
 * in. The hidden view is set to GONE so it takes no layout space, and only the adapter of the view
 * being shown is told to refresh.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.bm.xf.adapter.BakingShopGridAdapter;
import com.bm.xf.adapter.BakingShopListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * @Description: 烘焙分类列表展示
 */
public class BakingSearchFormListener implements
        CompoundButton.OnCheckedChangeListener {
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;
    private BakingShopGridAdapter bakingShopGridAdapter;
    private BakingShopListAdapter bakingShopListAdapter;
    public BakingSearchFormListener(PullToRefreshListView listView,
                                    PullToRefreshGridView gridView,
                                    BakingShopListAdapter bakingShopListAdapter,
                                    BakingShopGridAdapter bakingShopGridAdapter) {
        this.listView = listView;
        this.gridView = gridView;
        this.bakingShopGridAdapter = bakingShopGridAdapter;
        this.bakingShopListAdapter = bakingShopListAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 表格
            listView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // Refreshing on show lets the grid pick up data that changed while it was hidden.
            bakingShopGridAdapter.notifyDataSetChanged();
        } else {
            // 线性
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            // Same as the grid branch: the list redraws with data loaded while the grid was
            // showing.
            bakingShopListAdapter.notifyDataSetChanged();
        }
    }
}
