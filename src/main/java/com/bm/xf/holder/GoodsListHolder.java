/*
 * Plain holder of view references for one goods entry: an image, five text views and four image
 * views for special, bundle, gift and collect; the collect one is an ImageView despite its
 * checkBox prefix.
 */
package com.bm.xf.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Description:商品列表holder
 */
public class GoodsListHolder {
    public ImageView imageResource;
    public TextView textViewInfo;
    public TextView textViewDetail;
    public TextView textViewOldPrice;
    public TextView textViewPredict;
    public TextView textViewPrice;
    // 特价
    public ImageView imageViewSpecial;
    // 搭售
    public ImageView imageViewAdd;
    // 赠送
    public ImageView imageViewGiving;
    // 收藏
    public ImageView checkBoxCollect;

}
