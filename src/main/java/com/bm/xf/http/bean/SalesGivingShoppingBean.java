/*
 * Extends BaseBean with one int goodsnum, which reads 0 when never set.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

public class SalesGivingShoppingBean extends BaseBean {
    private int goodsnum;

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }
}
