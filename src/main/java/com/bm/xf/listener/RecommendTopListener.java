/*
 * Scrolls the given goods ListView back to its first item when the attached view is clicked.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.ListView;

public class RecommendTopListener implements View.OnClickListener{
    ListView goodsListView;
    public RecommendTopListener(ListView goodsListView) {
        this.goodsListView= goodsListView;
    }
    @Override
    public void onClick(View v) {
        goodsListView.setSelection(0);
    }
}
