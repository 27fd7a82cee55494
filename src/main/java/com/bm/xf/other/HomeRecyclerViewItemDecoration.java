/*
 * Item decoration for the home screen's horizontal goods list that adds 10dp to the left of every
 * item except position 0, so the gaps fall only between items.
 */
package com.bm.xf.other;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 首页横向商品列表的间隔：除第一个外，每个条目左边留10dp
 */
public class HomeRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            float density = parent.getResources().getDisplayMetrics().density;
            outRect.left = Math.round(10 * density);
        }
    }
}
