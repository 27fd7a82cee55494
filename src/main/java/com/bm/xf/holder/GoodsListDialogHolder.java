/*
 * Plain holder of two TextView fields, with no logic of its own.
 */
package com.bm.xf.holder;

import android.widget.TextView;

/**
 * Description:商品筛选对话框holder
 */
public class GoodsListDialogHolder {
    public TextView textViewAll;
    public TextView textViewType;
}
