/*
 * Scroll-to-top button handler for a shop screen that holds both a pull-to-refresh list and a
 * grid. The checkbox state decides which of the two is smoothly scrolled back to its first item.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CheckBox;

import com.bm.xf.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ListGridToTopClickListener implements View.OnClickListener {
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;
    private CheckBox checkBox;
    public ListGridToTopClickListener(PullToRefreshListView listView, PullToRefreshGridView gridView,CheckBox checkBox) {
        this.listView = listView;
        this.gridView = gridView;
        this.checkBox = checkBox;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_shop_list_return_top:
                // Only one view is scrolled per click, so the checkbox must reflect which view is
                // on screen for the button to have a visible effect.
                if(checkBox.isChecked()){
                    gridView.getRefreshableView().smoothScrollToPosition(0);
                }else{
                    listView.getRefreshableView().smoothScrollToPosition(0);
                }
                break;
            default:
                break;
        }

    }
}
