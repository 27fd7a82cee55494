/*
 * Plain holder of view references: three ImageViews including delete and add, five TextViews and
 * one RelativeLayout for the item; it carries no logic.
 */
package com.bm.xf.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MyCollectHolder {
    public ImageView imageView;
    public TextView textViewGoodsIntro;
    public TextView textViewLost;
    public TextView textViewGoodsGoodness;
    public TextView textViewGoodsSale;
    public TextView textViewGoodsPrice;
    public RelativeLayout relativeLayoutItem;
    public ImageView imageViewDelete;
    public ImageView imageViewAdd;
}
