package com.bm.xf.listener;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

/**
 * 列表滚动监听：滚过第一屏后显示返回顶部按钮，回到第一屏内时隐藏
 */
public class ListReturnTopListener implements AbsListView.OnScrollListener {

    // 返回顶部按钮
    private View returnTopView;

    /**
     * The context is the screen that owns the list; the button alone is needed here.
     */
    public ListReturnTopListener(Context context, View returnTopView) {
        this.returnTopView = returnTopView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The first visible position has passed one screen of rows, e.g. 10 rows on screen and
        // row 10 at the top.
        if (visibleItemCount > 0 && firstVisibleItem >= visibleItemCount) {
            returnTopView.setVisibility(View.VISIBLE);
        } else {
            returnTopView.setVisibility(View.GONE);
        }
    }
}
