/*
 * Toggles a collapsible section on each click and keeps a check box in step with it. A section
 * that is GONE becomes VISIBLE and the box is checked. A section in any other state, VISIBLE or
 * INVISIBLE, becomes GONE and the box is unchecked.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.bm.xf.adapter.OrderDetailsMyListViewAdapter;

public class MyListViewVisibilityListener implements View.OnClickListener
{
    private LinearLayout linearLayout;
    private CheckBox checkBox;
    private OrderDetailsMyListViewAdapter orderDetailsMyListViewAdapter;

    public MyListViewVisibilityListener(LinearLayout linearLayout, CheckBox checkBox, OrderDetailsMyListViewAdapter orderDetailsMyListViewAdapter)
    {
        this.linearLayout = linearLayout;
        this.checkBox = checkBox;
        this.orderDetailsMyListViewAdapter = orderDetailsMyListViewAdapter;
    }

    @Override
    public void onClick(View view) {
        if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
        } else {
            linearLayout.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
    }
}
