/*
 * Forwards a click to the adapter's OnClickListener callback with the position fixed at
 * construction, so a row at a different position needs its own instance.
 */
package com.bm.xf.listener;

import android.content.Context;
import android.view.View;

import com.bm.xf.adapter.ClassificationFirstClassTypeAdapter;

public class FirstClassOnClickListener implements View.OnClickListener {

    private ClassificationFirstClassTypeAdapter.OnClickListener onClickListener;
    private int position;
    private Context iContext;

    public FirstClassOnClickListener(ClassificationFirstClassTypeAdapter.OnClickListener onClickListener, int position) {
        super();
        this.onClickListener = onClickListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        onClickListener.OnClickListener(position);
    }
}
