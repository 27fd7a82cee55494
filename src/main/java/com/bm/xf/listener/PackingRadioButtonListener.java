/*
 * Reports a click on a packing item to a PackingAdapter.OnClickListener as that item's position,
 * which is fixed when the listener is built for the row.
 */
package com.bm.xf.listener;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.bm.xf.adapter.PackingAdapter;

/**
 * 包装规格条目的点击: 把构造时的位置交给PackingAdapter.OnClickListener
 */
public class PackingRadioButtonListener implements View.OnClickListener {
    private int position;
    private PackingAdapter.OnClickListener onClickListener;

    public PackingRadioButtonListener(Context iContext, int position,
                                      PackingAdapter.OnClickListener onClickListener, RadioButton radioButton) {
        this.position = position;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position is captured at construction, so a reused row needs a new listener or it
        // reports its old position.
        onClickListener.OnClick(position);
    }
}
