/*
 * Home screen pull-to-refresh header that is both the header view and the PtrUIHandler callbacks,
 * which the PtrFrameLayout calls as the pull moves and as the refresh starts and ends. The
 * progress bar and the text line are built in code. Each callback only switches the bar's
 * visibility and sets the text, so the screen shows whichever state was reported last.
 */
package com.bm.xf.other;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 首页下拉刷新头部：既是头部视图也是UI回调，显示下拉、松开、刷新中、刷新完成四种状态
 */
public class HomePtrUIHandler extends LinearLayout implements PtrUIHandler {

    private ProgressBar progressBar;
    private TextView textView;

    public HomePtrUIHandler(Context context) {
        super(context);
        init(context);
    }

    /**
     * Built in code: a small progress bar beside one line of text, centred, 15dp above and below.
     */
    private void init(Context context) {
        // Sizes are given in dp and multiplied by the density: at density 2 the 15dp padding is
        // 30px and the 20dp bar is 40px square.
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = Math.round(15 * density);
        setPadding(0, padding, 0, padding);

        progressBar = new ProgressBar(context);
        int size = Math.round(20 * density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = Math.round(10 * density);
        addView(progressBar, progressParams);

        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Sets the starting text with the bar hidden; frame is null here, which works because
        // onUIReset does not use it.
        onUIReset(null);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        textView.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only while pulling (before the refresh starts) does the text follow the refresh line.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        int offsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        // The text changes only when a move crosses offsetToRefresh. With an offset of 100, moving
        // from 110 to 90 brings back the pull text. Moving from 90 to 110 with the finger down
        // shows the release text.
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            textView.setText("下拉刷新");
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh && isUnderTouch) {
            textView.setText("松开刷新");
        }
    }
}
