/*
 * Scroll-to-top handler for the milk tea shop. A click smoothly scrolls whichever view the layout
 * checkbox marks as shown back to its first item: the grid when checked, the list when unchecked.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CheckBox;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MilkTeaShopTopListener  implements View.OnClickListener {

    private PullToRefreshListView listView;

    private PullToRefreshGridView gridView;

    private CheckBox checkBox;

    public MilkTeaShopTopListener(PullToRefreshListView listView, PullToRefreshGridView gridView, CheckBox checkBox) {
        this.listView = listView;
        this.gridView = gridView;
        this.checkBox = checkBox;
    }


    @Override
    public void onClick(View v) {
        // This follows the same checked-means-grid rule as MilkTeaShopCheckedListener, so only the
        // visible view is scrolled.
        if (checkBox.isChecked()) {
            gridView.getRefreshableView().smoothScrollToPosition(0);
        } else {
            listView.getRefreshableView().smoothScrollToPosition(0);
        }
    }
}
