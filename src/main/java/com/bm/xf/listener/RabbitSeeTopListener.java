/*
 * Jumps the article list back to its first row when the top button is clicked.
 */
package com.bm.xf.listener;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 兔眼看世界 置顶按钮点击事件
 */
public class RabbitSeeTopListener implements View.OnClickListener{

    private PullToRefreshListView topNewsListView;

    public RabbitSeeTopListener(PullToRefreshListView topNewsListView){
        this.topNewsListView = topNewsListView;

    }

    @Override
    public void onClick(View v) {

        // Uses setSelection on the inner ListView, which jumps instantly without animation.
        topNewsListView.getRefreshableView().setSelection(0);

    }
}
