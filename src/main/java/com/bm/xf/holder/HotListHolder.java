/*
 * Plain holder of view references for one hot-sale entry: an image, six text views, three
 * promotion image views, a RelativeLayout used as the order-now button and a CheckBox for
 * collecting; it has no logic.
 */
package com.bm.xf.holder;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Description:热卖holder
 */
public class HotListHolder {
    public ImageView imageResource;
    public TextView textViewInfo;
    public TextView textViewDetail;
    public TextView textViewOldPrice;
    public TextView textViewPredict;
    public TextView textViewPrice;
    // 立即订购，字
    public TextView textViewOrder;
    // 特价
    public ImageView imageViewSpecial;
    // 搭售
    public ImageView imageViewAdd;
    // 赠送
    public ImageView imageViewGiving;

    // 立即订购图片
    public RelativeLayout imageViewOrder;
    // 收藏
    public CheckBox checkBoxCollect;

}
