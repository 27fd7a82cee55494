/*
 * Extends BaseBean with a single int goodsnum that reads 0 until set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class SalesSpecialShoppingBean extends BaseBean {
    private int goodsnum;

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }
}
