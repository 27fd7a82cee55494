/*
 * Plain holder of a single CheckBox field, with no logic.
 */
package com.bm.xf.holder;

import android.widget.CheckBox;

/**
 * Description:商品筛选对话框holder
 */
public class GoodsListDialogTypeHolder {
    public CheckBox checkBox;
}
